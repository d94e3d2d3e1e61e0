// Stand-in for ChatKeyboard (cn.hadcn.keyboard, not served): one emoticon set to load into the keyboard's store.
package cn.hadcn.keyboard;

import cn.hadcn.keyboard.emoticon.EmoticonBase;

public class EmoticonEntity {
    private final String path;
    private final EmoticonBase.Scheme scheme;

    public EmoticonEntity(String path, EmoticonBase.Scheme scheme) {
        this.path = path;
        this.scheme = scheme;
    }

    public String getPath() {
        return path;
    }

    public EmoticonBase.Scheme getScheme() {
        return scheme;
    }
}
