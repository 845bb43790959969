// Stand-in for App Inventor's component categories: the one the project's files use.
package com.google.appinventor.components.common;

/**
 * App Inventor's enum has many more categories.
 */
public enum ComponentCategory {
  EXTENSION
}
