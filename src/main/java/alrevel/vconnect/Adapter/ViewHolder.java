/*
 * Holds a data-binding row for any layout with an obj variable. bind sets that variable and runs
 * the pending bindings at once, so the row shows the object before it is drawn.
 */
package alrevel.vconnect.Adapter;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import alrevel.vconnect.BR;

class ViewHolder extends RecyclerView.ViewHolder {
    private final ViewDataBinding bindings;

    ViewHolder(ViewDataBinding binding) {
        super(binding.getRoot());
        bindings = binding;
    }

    public ViewDataBinding getBindings() {
        return bindings;
    }

    public void bind(Object obj) {
        bindings.setVariable(BR.obj, obj);
        bindings.executePendingBindings();
    }
}
