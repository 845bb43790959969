/*
 * Loads image assets as Bitmaps, or builds path strings for them, for an app caller and an
 * extension caller. Each caller works in a REPL mode and a packaged mode. REPL mode reads from
 * device storage: app lookups use a fixed assets folder chosen by the appInventor flag, and
 * extension lookups use the form's reported path with its storage prefix rewritten. Packaged mode
 * reads from the app's bundled assets. Each lookup stores its result in mybitmap or path and also
 * returns it.
 */
package yt.DeepHost.PLYR_Video_Player.Layout;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.google.appinventor.components.runtime.Component;
import com.google.appinventor.components.runtime.ComponentContainer;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public class MyReple {
    /**
     * True reads files from device storage; false reads from the app's bundled assets.
     */
    public boolean isRepl;
    /**
     * Picks parth_appInventor over parth_makeroid, and only matters in the app methods.
     */
    public boolean appInventor;
    /**
     * The extension methods look nothing up unless both container and component are non-null.
     */
    public ComponentContainer container;
    public Component component;
    public Bitmap mybitmap;
    /**
     * Starts empty, and path and mybitmap keep their last value when a later lookup is skipped;
     * a bitmap that fails to load is null.
     */
    public String path = "";
    /**
     * The asset name is appended directly, so these prefixes keep their trailing slash.
     */
    public String parth_appInventor = "/mnt/sdcard/AppInventor/assets/";
    public String parth_makeroid = "/mnt/sdcard/Makeroid/assets/";

    public MyReple(boolean isRepl, boolean appInventor, ComponentContainer container, Component component) {
        this.isRepl = isRepl;
        this.appInventor = appInventor;
        this.container = container;
        this.component = component;
    }

    //////////// App //////////////////

    public Bitmap app_mode(Context context, String assetsName) {

        // REPL example: with appInventor true and the name "a.png", the file
        // /mnt/sdcard/AppInventor/assets/a.png is opened through the content resolver.
        if (isRepl) {

            Uri uri = Uri.fromFile(appInventor ? new File(parth_appInventor + assetsName) : new File(parth_makeroid + assetsName));

            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                // decodeStream returns null instead of throwing for data that is not an image, so
                // mybitmap can be null without an exception.
                mybitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                mybitmap = null;
                e.printStackTrace();
            }

        } else {

            // A missing asset raises IOException, which the catch turns into a null mybitmap.
            try (InputStream in = context.getAssets().open(assetsName)) {
                mybitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                mybitmap = null;
                e.printStackTrace();
            }
        }

        return mybitmap;
    }

    public String app_path(String assetsName) {

        if (isRepl) {

            Uri uri = appInventor ? Uri.fromFile(new File(parth_appInventor + assetsName)) : Uri.fromFile(new File(parth_makeroid + assetsName));

            path = "file://" + uri.getPath();

        } else {

            path = "file:///android_asset/" + assetsName;
        }

        return path;
    }

    //////////// Extension //////////////////

    public Bitmap extension_mode(Context context, String assetsName) {

        if (isRepl) {

            if (container != null && component != null) {

                String url = null;
                // One catch handles both a FileNotFoundException from getAssetPathForExtension and
                // read errors, and each sets mybitmap to null.
                try {
                    url = container.$form().getAssetPathForExtension(component, assetsName).replace("file:///storage/emulated/0/", "/mnt/sdcard/");
                    Uri uri = Uri.fromFile(new File(url));
                    try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                        mybitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (IOException e) {
                    mybitmap = null;
                    e.printStackTrace();
                }

            }

        } else {

            if (container != null && component != null) {

                String url = null;
                try {
                    // Stripping the URL prefix leaves a name relative to the assets folder, which
                    // AssetManager.open expects.
                    url = container.$form().getAssetPathForExtension(component, assetsName).replace("file:///android_asset/", "");
                    try (InputStream in = context.getAssets().open(url)) {
                        mybitmap = BitmapFactory.decodeStream(in);
                    }
                } catch (IOException e) {
                    mybitmap = null;
                    e.printStackTrace();
                }

            }

        }

        return mybitmap;
    }

    /**
     * Unlike extension_mode, a failed lookup leaves path unchanged instead of clearing it. In
     * packaged mode the result is a relative asset name, not a URL.
     */
    public String extension_path(String assetsName) {

        if (isRepl) {

            if (container != null && component != null) {
                try {
                    path = container.$form().getAssetPathForExtension(component, assetsName).replace("file:///storage/emulated/0/", "/mnt/sdcard/");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

        } else {

            if (container != null && component != null) {
                try {
                    path = container.$form().getAssetPathForExtension(component, assetsName).replace("file:///android_asset/", "");
                } catch (FileNotFoundException e) {
                    e.printStackTrace();
                }
            }

        }

        return path;
    }

}
