// Stand-in for the App Inventor annotation of the same name: the elements the project's files use.
package com.google.appinventor.components.annotations;

import com.google.appinventor.components.common.ComponentCategory;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface DesignerComponent {
  ComponentCategory category() default ComponentCategory.EXTENSION;
  String iconName() default "";
  boolean nonVisible() default false;
  int version() default 1;
  String description() default "";
}
