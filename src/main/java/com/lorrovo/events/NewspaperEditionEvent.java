package com.lorrovo.events;

/**
 * Evento que sirve por ejemplo para indicar que estas editando un diario.
 */
public class NewspaperEditionEvent {
    public boolean isEditing;

    public NewspaperEditionEvent(boolean isEditing){
        this.isEditing = isEditing;
    }
}
