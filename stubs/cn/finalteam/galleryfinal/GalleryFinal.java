// Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not the real library.
package cn.finalteam.galleryfinal;

/** Takes the configuration; the app opens no gallery, so nothing reads it. */
public class GalleryFinal {
    public static void init(CoreConfig config) {
    }
}
