// Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not the real library.
package cn.finalteam.galleryfinal;

import android.content.Context;

public class CoreConfig {
    public Context context;
    public ImageLoader imageLoader;
    public ThemeConfig themeConfig;
    public FunctionConfig functionConfig;

    public static class Builder {
        private final CoreConfig config = new CoreConfig();

        public Builder(Context context, ImageLoader imageLoader, ThemeConfig themeConfig) {
            config.context = context;
            config.imageLoader = imageLoader;
            config.themeConfig = themeConfig;
        }

        public Builder setFunctionConfig(FunctionConfig functionConfig) {
            config.functionConfig = functionConfig;
            return this;
        }

        public CoreConfig build() {
            return config;
        }
    }
}
