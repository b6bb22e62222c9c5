/*
 * Mutable bundle of export settings: output size, compression format, quality, directory, file
 * name and background colour key. These are fixed at construction and have no setters. The source
 * and output URIs are not in the constructor; they stay null until setSourceUri and setOutputUri
 * are called, and their getters return null before that.
 */
package image;

import android.graphics.Bitmap;
import android.net.Uri;

public class ImageExport {
    private int width;
    private int height;
    private Bitmap.CompressFormat format;
    /**
     * Stored exactly as given. No range is checked here, so any limits come from whoever later
     * uses it with the compression format.
     */
    private int quality;
    private String directory;
    private String fileName;
    /**
     * May be null because nothing checks it. It is exposed as given through getBackground.
     */
    private ColorKey background;
    private Uri sourceUri;
    private Uri outputUri;

    public ImageExport(int width, int height, Bitmap.CompressFormat format, int quality, String directory, String fileName, ColorKey background) {
        this.width = width;
        this.height = height;
        this.format = format;
        this.quality = quality;
        this.directory = directory;
        this.fileName = fileName;
        this.background = background;
    }

    // Getters
    public Bitmap.CompressFormat getFormat() {
        return this.format;
    }

    public int getQuality() {
        return this.quality;
    }

    public Uri getSourceUri() {
        // Null until setSourceUri has been called.
        return this.sourceUri;
    }

    public Uri getOutputUri() {
        return this.outputUri;
    }

    public ColorKey getBackground() {
        return this.background;
    }

    public String getDirectory() {
        return this.directory;
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getWidth() {
        return this.width;
    }

    public int getHeight() {
        return this.height;
    }

    // Setters
    public void setSourceUri(Uri uri) {
        // No check is made, and calling again replaces the earlier value. setOutputUri below
        // behaves the same way.
        this.sourceUri = uri;
    }

    public void setOutputUri(Uri uri) {
        this.outputUri = uri;
    }
}
