// Stand-in for ChatKeyboard (cn.hadcn.keyboard, not served): where an emoticon set is read from.
package cn.hadcn.keyboard.emoticon;

public class EmoticonBase {
    public enum Scheme {
        HTTP("http"), FILE("file"), ASSETS("assets"), UNKNOWN("");

        private final String scheme;

        Scheme(String scheme) {
            this.scheme = scheme;
        }

        /** The URI of a path in this scheme, e.g. "assets://emoticons/xhs". */
        public String toUri(String path) {
            return scheme + "://" + path;
        }
    }
}
