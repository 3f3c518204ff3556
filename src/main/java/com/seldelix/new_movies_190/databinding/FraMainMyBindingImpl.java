/*
 * Concrete binding for fra_main_my. It has no variables, so every binding hook does nothing,
 * setVariable refuses every id, and nothing is ever pending.
 */
package com.seldelix.new_movies_190.databinding;

import android.view.View;
import androidx.databinding.DataBindingComponent;

/** Hand-written equivalent of the generated binding for layout/fra_main_my. */
public class FraMainMyBindingImpl extends FraMainMyBinding {
    public FraMainMyBindingImpl(DataBindingComponent c, View root) {
        super(c, root);
        // Tags the root view with this binding, so a later bind call on that view finds this
        // instance.
        setRootTag(root);
    }

    @Override public void invalidateAll() { }
    @Override public boolean hasPendingBindings() { return false; }
    @Override public boolean setVariable(int id, Object v) { return false; }
    @Override protected boolean onFieldChange(int id, Object o, int f) { return false; }
    @Override protected void executeBindings() { }
}
