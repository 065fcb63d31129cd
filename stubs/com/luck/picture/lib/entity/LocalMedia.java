// Stub of PictureSelector 2.x (com.luck.picture.lib): not served by Maven Central; only the members this app calls.
package com.luck.picture.lib.entity;

import java.io.Serializable;

/**
 * Keeps only some fields, while the library's LocalMedia also has mime type, size, dimensions and
 * more.
 */
public class LocalMedia implements Serializable {
    private long id;
    private String path, compressPath, parentFolderName;
    private boolean checked, compressed;

    public long getId() { return id; }
    public void setId(long id) { this.id = id; }
    public String getPath() { return path; }
    public void setPath(String path) { this.path = path; }
    public String getCompressPath() { return compressPath; }
    public void setCompressPath(String compressPath) { this.compressPath = compressPath; }
    public String getParentFolderName() { return parentFolderName; }
    public void setParentFolderName(String parentFolderName) { this.parentFolderName = parentFolderName; }
    public boolean isChecked() { return checked; }
    public void setChecked(boolean checked) { this.checked = checked; }
    public boolean isCompressed() { return compressed; }
    public void setCompressed(boolean compressed) { this.compressed = compressed; }
}
