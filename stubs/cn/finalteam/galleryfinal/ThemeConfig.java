// Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not the real library.
package cn.finalteam.galleryfinal;

/** The gallery's colours; the app opens no gallery, so none is kept. */
public class ThemeConfig {
    public static class Builder {
        /** Title bar background colour. */
        public Builder z(int color) {
            return this;
        }

        /** Title bar text colour. */
        public Builder A(int color) {
            return this;
        }

        public ThemeConfig build() {
            return new ThemeConfig();
        }
    }
}
