// Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not the real library.
package cn.finalteam.galleryfinal;

import android.content.Context;

/** The gallery's setup; the app opens no gallery, so none is kept. */
public class CoreConfig {
    public static class Builder {
        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            return this;
        }

        public CoreConfig build() {
            return new CoreConfig();
        }
    }
}
