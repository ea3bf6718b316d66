/*
 * Fills a RecyclerView from a list of Seccion: each row is the item_seccion layout, whose root
 * must be a TextView because onCreateViewHolder casts it, and binding sets the title and a click
 * listener that starts the section's intent through the context passed in. The list is held by
 * reference, not copied, so changes to it show only after the adapter is notified.
 */
package com.lorrovo.ui.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.lorrovo.R;
import com.lorrovo.domain.Seccion;

import java.util.List;

/**
 * One row per about section, showing its title; a tap starts the section's intent.
 */
public class SeccionesAdapter extends RecyclerView.Adapter<SeccionesAdapter.SeccionViewHolder> {

    private List<Seccion> secciones;
    private Context context;

    public SeccionesAdapter(List<Seccion> secciones, Context context) {
        this.secciones = secciones;
        this.context = context;
    }

    @Override
    public SeccionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_seccion, parent, false);
        return new SeccionViewHolder((TextView) view);
    }

    @Override
    public void onBindViewHolder(SeccionViewHolder holder, int position) {
        // The listener is set on every bind because holders are recycled: a holder reused for
        // another position must start that position's intent, not the one it was first bound to.
        final Seccion seccion = secciones.get(position);
        holder.titulo.setText(seccion.getTitulo());
        holder.titulo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                context.startActivity(seccion.getIntent());
            }
        });
    }

    @Override
    public int getItemCount() {
        return secciones.size();
    }

    static class SeccionViewHolder extends RecyclerView.ViewHolder {
        private TextView titulo;

        SeccionViewHolder(TextView titulo) {
            super(titulo);
            this.titulo = titulo;
        }
    }
}
