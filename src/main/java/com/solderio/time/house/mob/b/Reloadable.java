package com.solderio.time.house.mob.b;

/**
 * A bean whose state can be loaded again from its source.
 */
public interface Reloadable {

    void reload() throws Exception;
}
