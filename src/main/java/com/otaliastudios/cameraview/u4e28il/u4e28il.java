package com.otaliastudios.cameraview.u4e28il;

import androidx.annotation.NonNull;
import com.otaliastudios.cameraview.controls.Control;

public enum u4e28il implements Control {

    OFF(0),
    ON(1);

    static final u4e28il L丨1丨1丨I = OFF;
    private int ILL;

    u4e28il(int value) {
        this.ILL = value;
    }

    int ILil() {
        return ILL;
    }

    /**
     * Any value matching no constant falls back to the default OFF, so this never returns null.
     */
    @NonNull
    static u4e28il IL1Iii(int value) {
        for (u4e28il action : values()) {
            if (action.ILil() == value) return action;
        }
        return L丨1丨1丨I;
    }
}
