// Stand-in for Condom (com.oasisfeng.condom, not served): the kits a CondomContext is made with.
package com.oasisfeng.condom;

import java.util.ArrayList;
import java.util.List;

public class CondomOptions {
    final List<CondomKit> kits = new ArrayList<>();

    public CondomOptions addKit(CondomKit kit) {
        kits.add(kit);
        return this;
    }
}
