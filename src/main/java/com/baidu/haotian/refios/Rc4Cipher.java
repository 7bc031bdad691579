package com.baidu.haotian.refios;

public class Rc4Cipher {

    /**
     * rc4 transform
     *
     * @param in
     *            cleart text
     * @param key
     *            key
     * @return ciphertext
     */
    public static byte[] transform(byte[] in, byte[] key) {
        if (in == null || key == null) {
            return null;
        }
        return crypt(in, key);
    }

    public static byte[] initState(byte[] key) {

        try {
            // initial a simple state
            byte[] state = new byte[256];
            for (int i = 0; i < state.length; i++) {
                state[i] = (byte) i;
            }

            if (key == null || key.length == 0) {
                return null;
            }

            // scramble
            for (int i = 0, j = 0, k = 0; k < 256; k++) {
                j = (j + (state[k] & 0xff) + (key[i] & 0xff)) & 0xff;
                byte n = state[k];
                state[k] = state[j];
                state[j] = n;
                i++;
                i = i % key.length;
            }

            return state;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }

        return new byte[] {};
    }

    /**
     * process the given byte array with the key using rc4
     *
     * @param in
     *            cleart text
     * @param key
     *            key
     * @return ciphertext
     */
    public static byte[] process(byte[] in, byte[] key) {
        if (in == null || key == null) {
            return null;
        }

        return crypt(in, key);
    }

    /**
     * rc4 keystream xor, followed by an extra xor with 0x2a
     * @param text
     * @param key
     * @return
     */
    public static byte[] crypt(byte[] text, byte[] key) {

        try {
            // get initial state
            byte[] state = initState(key);
            byte[] pp = new byte[text.length];
            for (int i = 0, m = 0, n = 0, k = 0; k < text.length; k++) {
                m = (m + 1) & 0xff;
                n = (n + (state[m] & 0xff)) & 0xff;
                // swap
                byte tmp = state[m];
                state[m] = state[n];
                state[n] = tmp;
                // next procedure
                int u = (state[m] & 0xff) + (state[n] & 0xff) & 0xff;

                pp[i] = (byte) (text[k] ^ state[u]);
                pp[i] = (byte) (pp[i] ^ (byte) 0x2a);
                i++;
            }
            return pp;
        } catch (Throwable e) {
            EngineCommonUtils.dispatchOnScrollStateChanged(e);
        }
        return new byte[] {};
    }
}
