/*
 * Shows a vertical list of shelves, each row an EstanteView filled with the diarios of one
 * section. The adapter loads all shelves once when constructed; each bind looks up the shelf's
 * name for the current language and loads its diarios. Edit mode is switched by
 * NewspaperEditionEvent through EventBus: the view subscribes while attached to a window and
 * unsubscribes on detach. On each event it stores the flag and rebinds every row, which passes it
 * to each EstanteView and reloads its diarios.
 */
package com.lorrovo.ui.views;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.lorrovo.DiariosApplication;
import com.lorrovo.domain.Estante;
import com.lorrovo.events.NewspaperEditionEvent;
import com.lorrovo.services.domainService.DiarioService;
import com.lorrovo.services.domainService.NombreEstanteService;
import com.lorrovo.utils.LanguageUtils;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class EstanteriaView extends RecyclerView {
    private DiarioService diarioService = DiariosApplication.getDiarioService();
    private NombreEstanteService nombreEstanteService = DiariosApplication.getNombreEstanteService();
    /**
     * Shared with the adapter, which reads it on every bind.
     */
    private boolean isEditing = false;

    public EstanteriaView(Context context) {
        super(context);
        initialize();
    }

    public EstanteriaView(Context context, AttributeSet attr) {
        super(context, attr);
        initialize();
    }

    public EstanteriaView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        initialize();
    }

    private void initialize() {
        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.VERTICAL);

        setLayoutManager(layout);
        setAdapter(new EstanteRecyclerAdapter());
    }

    @Subscribe
    public void onNewspaperEditionEvent(NewspaperEditionEvent event) {

        // The flag is only updated when an adapter exists; initialize always sets one, so this
        // mostly guards a call arriving before construction ends.
        if (getAdapter() != null) {
            isEditing = event.isEditing;
            getAdapter().notifyDataSetChanged();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Registered only while attached, balanced by the unregister in onDetachedFromWindow, so a
        // detached view receives no events.
        EventBus.getDefault().register(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBus.getDefault().unregister(this);
    }

    public class EstanteViewHolder extends RecyclerView.ViewHolder {
        private EstanteView estanteView;

        public EstanteViewHolder(EstanteView itemView) {
            super(itemView);
            estanteView = itemView;
        }
    }

    public class EstanteRecyclerAdapter extends RecyclerView.Adapter<EstanteViewHolder> {
        private List<Estante> items;

        public EstanteRecyclerAdapter() {
            super();
            // Shelves are read once, so later changes to the stored shelves are not seen by this
            // adapter.
            this.items = DiariosApplication.getEstanteService().getAll();
        }


        @Override
        public EstanteViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Each row gets its own EstanteView with its own inner list, adapter and drag helper.
            return new EstanteViewHolder(new EstanteView(parent.getContext()));
        }

        @Override
        public void onBindViewHolder(EstanteViewHolder holder, int position) {
            Estante estante = items.get(position);
            holder.estanteView.setLabel(nombreEstanteService.getByIdiomaAndSeccion(LanguageUtils.getLanguage(), estante.getSeccion()).getNombre());
            // Set before setItems, whose refresh rebinds the covers and so applies the new flag.
            holder.estanteView.setEditing(isEditing);

            if (isEditing) {
                // Edit mode lists every diario of the section so inactive ones can be switched
                // back on; otherwise only those with status true are shown.
                holder.estanteView.setItems(diarioService.getDiariosBySeccionEstante(estante.getSeccion()));
            } else {
                holder.estanteView.setItems(diarioService.getDiariosBySeccionEstanteAndStatus(estante.getSeccion(), true));
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

}
