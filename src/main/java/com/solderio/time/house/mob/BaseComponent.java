package com.solderio.time.house.mob;

import java.util.HashMap;
import java.util.Map;

/**
 * The application's bean manager: hands out one bean per name, made on first request through
 * the bean class's no-argument constructor. Subclasses make special beans in create(Class, String).
 */
public class BaseComponent<A extends AMApplication> {

    protected final A app;
    private final Map<String, Object> beans = new HashMap<String, Object>();

    public BaseComponent(A app) {
        this.app = app;
    }

    public <T> T create(Class<T> tClass) {
        return create(tClass, tClass.getName());
    }

    @SuppressWarnings("unchecked")
    protected <T> T create(Class<T> tClass, String name) {
        synchronized (beans) {
            Object bean = beans.get(name);
            if (bean == null) {
                try {
                    bean = tClass.newInstance();
                } catch (InstantiationException e) {
                    throw new IllegalStateException("Cannot create " + name, e);
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException("Cannot create " + name, e);
                }
                beans.put(name, bean);
            }
            return (T) bean;
        }
    }
}
