/*
 * Carries an event with an integer type code, such as TYPE_CONFIG or TYPE_TEXT, and an untyped
 * data payload.
 */
package com.lorrovo.events;

public class MarquesinaEvent {
    public static final int TYPE_CONFIG = 3;
    public static final int TYPE_TEXT = 4;
    public int type;
    public Object data;

    public MarquesinaEvent( int type, Object data ){
        this.type = type;
        this.data = data;
    }
}
