// Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not the real library.
package cn.finalteam.galleryfinal;

/** The gallery's colours. */
public class ThemeConfig {
    public int titleBarBgColor;
    public int titleBarTextColor;

    public static class Builder {
        private final ThemeConfig theme = new ThemeConfig();

        /** Title bar background colour. */
        public Builder z(int color) {
            theme.titleBarBgColor = color;
            return this;
        }

        /** Title bar text colour. */
        public Builder A(int color) {
            theme.titleBarTextColor = color;
            return this;
        }

        public ThemeConfig build() {
            return theme;
        }
    }
}
