/* Stand-in: icon caches and Icons.Outlined.ContentCopy under a project-style name. */
package resources;

public final class IconCache {
    public static vector.VectorImage qrCodeScanner;
    public static vector.VectorImage share;

    public static vector.VectorImage contentCopy() {
        return p7.m_2.w();
    }
}
