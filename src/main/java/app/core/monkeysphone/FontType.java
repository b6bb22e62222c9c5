/*
 * Font choices, each paired with a TrueType file name that getFileName returns.
 */
package app.core.monkeysphone;

public enum FontType {
    NONE(""),
    NGOTHIC("NanumBarunGothic.ttf"),
    NPEN("NanumPen.ttf" ),
    MISAENG("SDMiSaeng.ttf");
    String fileName;

    FontType(String fileName) {
        this.fileName = fileName;
    }

    public String getFileName() {
        return fileName;
    }
}
