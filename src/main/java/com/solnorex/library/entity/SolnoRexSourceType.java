package com.solnorex.library.entity;

/**
 * Side of a page transition or data argument: where the user came from, or where they went.
 */
public enum SolnoRexSourceType {
    Source,
    Target
}
