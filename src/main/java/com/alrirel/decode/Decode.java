/*
 * Encrypts and decrypts text with AES in ECB mode with PKCS5 padding under one key held in the key
 * field. Encrypt turns UTF-8 text into URL-safe Base64 without line breaks, and Decrypt undoes
 * those steps in reverse order, so the two round-trip only under the same key. SetKey replaces the
 * key. Both methods report failures as a returned string beginning with "ERROR: " instead of
 * throwing.
 */
package com.alrirel.decode;

import android.app.Activity;
import android.content.Context;
import android.util.Base64;

import com.google.appinventor.components.annotations.DesignerComponent;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleObject;
import com.google.appinventor.components.annotations.UsesLibraries;
import com.google.appinventor.components.annotations.UsesPermissions;
import com.google.appinventor.components.common.ComponentCategory;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

@DesignerComponent(
    version = 1,
    description = "", 
    category = ComponentCategory.EXTENSION, 
    nonVisible = true, 
    iconName = ""
)
@SimpleObject(external = true)
@UsesLibraries(libraries = "")
@UsesPermissions(permissionNames = "")
public class Decode extends AndroidNonvisibleComponent {

    private Activity activity;
    private Context context;
    /**
     * AES accepts keys of 16, 24 or 32 bytes, and SetKey only ever replaces this field with a
     * 16-byte array.
     */
    private byte[] key = "PLACEHOLDER_KEY!".getBytes(); // Default key (must be 16 bytes)

    public Decode(ComponentContainer container) {
        super(container.$form());
        this.activity = container.$context();
        this.context = container.$context();
    }

    @SimpleFunction
    public String Encrypt(String plain) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, keySpec);
            // PKCS5 padding rounds the output up to whole 16-byte blocks: 5 input bytes give 16
            // bytes, and exactly 16 input bytes give 32.
            byte[] encrypted = cipher.doFinal(plain.getBytes("UTF-8"));
            return Base64.encodeToString(encrypted, Base64.URL_SAFE | Base64.NO_WRAP);
        } catch (Exception e) {
            return "ERROR: " + e.getMessage();
        }
    }

    @SimpleFunction
    public String Decrypt(String encoded) {
        try {
            SecretKeySpec keySpec = new SecretKeySpec(key, "AES");
            Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, keySpec);
            // Uses the same flags as Encrypt. Malformed Base64 throws IllegalArgumentException,
            // which the catch below turns into an error string.
            byte[] decoded = Base64.decode(encoded, Base64.URL_SAFE | Base64.NO_WRAP);
            byte[] decrypted = cipher.doFinal(decoded);
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            return "ERROR: " + e.getMessage();
        }
    }

    @SimpleFunction
    public void SetKey(String newKey) {
        // Length is checked in bytes using the platform default charset, so 16 characters that
        // include non-ASCII ones can fail the check. Keys of any other length are ignored without
        // notice.
        if (newKey.getBytes().length == 16) {
            this.key = newKey.getBytes();
        }
    }

    @SimpleFunction
    public void TestFunction() {
    }

    @SimpleEvent
    public void TestEvent() {
        EventDispatcher.dispatchEvent(this, "TestEvent");
    }
}
