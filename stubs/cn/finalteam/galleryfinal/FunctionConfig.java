// Stand-in for GalleryFinal (cn.finalteam.galleryfinal), not the real library.
package cn.finalteam.galleryfinal;

/** The gallery's switches, kept under the short names that the callers set. */
public class FunctionConfig {
    public boolean r, s, t, u, v, w;

    public static class Builder {
        private final FunctionConfig config = new FunctionConfig();

        public Builder r(boolean on) {
            config.r = on;
            return this;
        }

        public Builder s(boolean on) {
            config.s = on;
            return this;
        }

        public Builder t(boolean on) {
            config.t = on;
            return this;
        }

        public Builder u(boolean on) {
            config.u = on;
            return this;
        }

        public Builder v(boolean on) {
            config.v = on;
            return this;
        }

        public Builder w(boolean on) {
            config.w = on;
            return this;
        }

        public FunctionConfig build() {
            return config;
        }
    }
}
