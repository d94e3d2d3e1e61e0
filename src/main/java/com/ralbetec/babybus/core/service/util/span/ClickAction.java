package com.ralbetec.babybus.core.service.util.span;

/**
 * What the clickable part of a {@link ClickableToast} does.
 */
public interface ClickAction {

    void onClick();
}
