// Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not the real library.
package cn.finalteam.galleryfinal;

/** The gallery's switches, under the short names that the callers set; the app opens no gallery, so none is kept. */
public class FunctionConfig {
    public static class Builder {
        public Builder r(boolean on) {
            return this;
        }

        public Builder s(boolean on) {
            return this;
        }

        public Builder t(boolean on) {
            return this;
        }

        public Builder u(boolean on) {
            return this;
        }

        public Builder v(boolean on) {
            return this;
        }

        public Builder w(boolean on) {
            return this;
        }

        public FunctionConfig build() {
            return new FunctionConfig();
        }
    }
}
