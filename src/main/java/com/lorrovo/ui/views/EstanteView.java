/*
 * Shows one shelf: a titled horizontal strip of newspaper covers with a count, sized so that a set
 * number of covers fit across the screen width. initialize inflates the layout, measures the
 * screen in dp, derives the cover width and strip height from it, and wires a
 * DiarioRecyclerAdapter and an ItemTouchHelper for drag reordering. The view is the adapter's
 * OnStartDragListener, so a long press on a cover returns through onStartDrag to the helper. The
 * outer isEditing flag is read by the adapter at each bind, deciding whether covers show
 * activation toggles or open the newspaper on tap. Reorders and toggle changes are written through
 * DiarioService as they happen.
 */
package com.lorrovo.ui.views;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.os.Vibrator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.lorrovo.DiariosApplication;
import com.lorrovo.R;
import com.lorrovo.domain.Diario;
import com.lorrovo.services.domainService.DiarioService;
import com.lorrovo.ui.activities.VistaDiarioActivity;
import com.lorrovo.ui.views.helpers.ItemTouchHelperAdapter;
import com.lorrovo.ui.views.helpers.ItemTouchHelperViewHolder;
import com.lorrovo.ui.views.helpers.OnStartDragListener;
import com.lorrovo.ui.views.helpers.SimpleItemTouchHelperCallback;
import com.lorrovo.utils.Constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class EstanteView extends FrameLayout implements OnStartDragListener {

    /**
     * Number of cover widths that fit across the screen in each orientation; widthDip divides the
     * usable width by these.
     */
    private static float AMOUNT_OF_NEWS_PORTRAIT = 4.5F;
    private static float AMOUNT_OF_NEWS_LANDSCAPE = 8;
    private RecyclerView recycler;
    private TextView labelView;
    private TextView quantity;
    private ItemTouchHelper touchHelper = null;
    /**
     * Screen width in dp, captured once in initialize; widthDip and heightDip read it, so it must
     * be set before either is called.
     */
    private float screenWidth = 0;
    /**
     * Read by the inner adapter on every bind and click, so a change only shows once items are
     * rebound.
     */
    private boolean isEditing = false;
    private DiarioService diarioService = DiariosApplication.getDiarioService();

    public EstanteView(Context context) {
        super(context);
        initialize();
    }

    public EstanteView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public EstanteView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    public EstanteView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    private int dipToPx(float dp) {
        // Truncates to whole pixels, so fractional dp sizes lose up to one pixel.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics());
    }

    private int pxToDip(float px) {
        // Divides by display density and truncates; at density 2, 14 px becomes 7.
        return (int) (px / getResources().getDisplayMetrics().density);
    }

    private float widthDip() {
        // Worked example at density 1 with screenWidth 360 in portrait:
        // (360 - 14) / 4.5 - 8 = 68.9. In landscape with screenWidth 640: (640 - 14) / 8 - 8 =
        // 70.25.
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT ? ((screenWidth - pxToDip(14)) / AMOUNT_OF_NEWS_PORTRAIT) - pxToDip(8) : ((screenWidth - pxToDip(14)) / AMOUNT_OF_NEWS_LANDSCAPE) - pxToDip(8);
    }

    private float heightDip() {
        // Keeps the cover's 296:260 width-to-height shape; a width of 68.9 dp gives a height of
        // about 60.5 dp.
        return 260.0F * widthDip() / 296.0F;
    }

    private void initialize() {
        inflate(getContext(), R.layout.view_section, this);
        recycler = (RecyclerView) findViewById(R.id.newspapers);
        labelView = (TextView) findViewById(R.id.label);
        quantity = (TextView) findViewById(R.id.quantity);

        Point point = new Point();
        ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getSize(point);
        // Must run before heightDip and widthDip below, which read screenWidth; left at 0 they
        // would give negative sizes.
        this.screenWidth = pxToDip(point.x);

        LinearLayoutManager layout = new LinearLayoutManager(getContext());
        layout.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Fixes the strip height to one cover height, so every row of the outer list has the same
        // height regardless of its contents.
        recycler.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, dipToPx(heightDip())));

        recycler.setLayoutManager(layout);
        recycler.setNestedScrollingEnabled(false);
        DiarioRecyclerAdapter adapter = new DiarioRecyclerAdapter(this);
        // Set before any view holder exists, because onCreateViewHolder reads imageWidthPx;
        // otherwise covers would use the adapter's default of 50 px.
        adapter.setImageWidthPx(dipToPx(widthDip()));
        recycler.setAdapter(adapter);
        ItemTouchHelper.Callback callback = new SimpleItemTouchHelperCallback(adapter);
        touchHelper = new ItemTouchHelper(callback);
        // The callback forwards moves to the adapter's onItemMove, which reorders the list and
        // persists the new columns.
        touchHelper.attachToRecyclerView(recycler);

        setBackgroundResource(R.drawable.bg_section);
    }

    @Override
    public void onStartDrag(RecyclerView.ViewHolder viewHolder) {
        // Guards a call arriving before initialize has created the helper.
        if (touchHelper != null)
            touchHelper.startDrag(viewHolder);
    }

    public void setItems(List<Diario> items) {
        ((DiarioRecyclerAdapter) recycler.getAdapter()).updateItems(items);
        // Shows the count of the list passed in, which is either every diario of the section or
        // only the active ones, depending on the caller.
        quantity.setText(items.size() + "");
    }

    public void setLabel(String label) {
        labelView.setText(label);
        ((DiarioRecyclerAdapter) recycler.getAdapter()).setLabel(label);
    }

    public void setEditing(boolean isEditing) {
        // Only stores the flag; callers must rebind, for example through setItems, for covers to
        // reflect it.
        this.isEditing = isEditing;
    }

    public CharSequence getLabel() {
        return labelView.getText();
    }

    public class DiarioViewHolder extends RecyclerView.ViewHolder implements ItemTouchHelperViewHolder {

        /**
         * Field initializers run after super(view), so itemView is set; they capture the size
         * given in onCreateViewHolder (cover width, MATCH_PARENT height) so onItemClear can
         * restore it after a drag.
         */
        private int originalHeight = itemView.getLayoutParams().height;
        private int originalWidth = itemView.getLayoutParams().width;

        public ImageView image;
        public SwitchCompat toggle;
        public boolean firstLoad;

        public DiarioViewHolder(View view) {
            super(view);
            image = (ImageView) view.findViewById(R.id.newspaper);
            toggle = (SwitchCompat) view.findViewById(R.id.toggle);
            firstLoad = true;
        }

        @Override
        public void onItemSelected() {
            Vibrator v = (Vibrator) itemView.getContext().getSystemService(Context.VIBRATOR_SERVICE);
            // Skips vibration on devices without a vibrator; the 1.1 scale then marks the held
            // cover visually.
            if (v.hasVibrator())
                v.vibrate(150L);

            itemView.setScaleX(1.1F);
            itemView.setScaleY(1.1F);
        }

        @Override
        public void onItemClear() {
            itemView.setScaleX(1.0F);
            itemView.setScaleY(1.0F);
            // Puts the size back as captured at construction, in case it changed while the item
            // was being dragged.
            itemView.getLayoutParams().height = originalHeight;
            itemView.getLayoutParams().width = originalWidth;
        }
    }

    class DiarioRecyclerAdapter extends RecyclerView.Adapter<DiarioViewHolder> implements ItemTouchHelperAdapter {

        private int imageWidthPx;
        private int imageMargin;
        private List<Diario> items;
        private String label;
        private OnStartDragListener dragStartListener;

        public DiarioRecyclerAdapter(OnStartDragListener dragStartListener) {
            super();
            this.label = "";
            this.imageWidthPx = 50;
            this.items = new ArrayList<Diario>();
            this.imageMargin = marginFromResources();
            this.dragStartListener = dragStartListener;
        }

        public void setImageWidthPx(int widthPx) {
            this.imageWidthPx = widthPx;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        @Override
        public boolean onItemMove(int fromPosition, int toPosition) {
            // Swaps only the two positions, so a long drag arrives as a chain of adjacent moves;
            // dragging from 2 to 3 leaves index 3 with columna 4 and index 2 with columna 3.
            Collections.swap(items, fromPosition, toPosition);
            notifyItemMoved(fromPosition, toPosition);
            Diario diario = items.get(toPosition);
            diario.setColumna(toPosition + 1);
            Diario otroDiario = items.get(fromPosition);
            otroDiario.setColumna(fromPosition + 1);

            // Both swapped diarios are saved at once, keeping the stored 1-based columna equal to
            // list position plus one.
            diarioService.update(diario);
            diarioService.update(otroDiario);

            return true;
        }

        @Override
        public void onItemDismiss(int position) {
        }

        private int marginFromResources() {
            return getResources().getDimensionPixelSize(R.dimen.newspaper_margin);
        }

        @Override
        public DiarioViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

            // Inflated with no parent, so the layout params below are set explicitly: fixed cover
            // width, full strip height, equal side margins.
            View newspaperView = View.inflate(parent.getContext(), R.layout.newspaper, null);

            FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(imageWidthPx, ViewGroup.LayoutParams.MATCH_PARENT);
            lp.leftMargin = imageMargin;
            lp.rightMargin = imageMargin;
            newspaperView.setLayoutParams(lp);

            // The loading drawable stays as the background until an image arrives.
            newspaperView.findViewById(R.id.newspaper).setBackgroundResource(R.drawable.cargando);

            return new DiarioViewHolder(newspaperView);
        }

        @Override
        public void onBindViewHolder(final DiarioViewHolder holder, int position) {
            final Diario diario = items.get(position);
            holder.image.setContentDescription(diario.getNombre());
            final Context context = holder.image.getContext();

            if (isEditing) {
                holder.toggle.setVisibility(VISIBLE);
                // Clearing the listener first stops setChecked on a recycled holder from firing
                // the previous diario's listener and saving the wrong item.
                holder.toggle.setOnCheckedChangeListener(null);
                holder.toggle.setChecked(diario.getActivo());
                // Inactive diarios are dimmed to 70% opacity while editing; outside edit mode
                // every cover is fully opaque.
                holder.image.setAlpha(diario.getActivo() ? 1f : 0.7f);
            } else {
                holder.image.setAlpha(1f);
                holder.toggle.setVisibility(GONE);
            }
            // getIdentifier returns 0 when no bundled raw resource matches the prefixed image
            // name, which selects the remote URL branch.
            int resDrawable = context.getResources().getIdentifier(Constants.PREFIJO_IMAGEN + diario.imageNameWithoutExtension(), "raw",
                    context.getPackageName());

            if (resDrawable != 0) {
                Glide.with(holder.image.getContext())
                        .load(resDrawable)
                        .asBitmap()
                        .into(holder.image);
            } else {
                // The remote image shows the loading placeholder while it downloads.
                Glide.with(context).load(diario.fullImageURL())
                        .asBitmap()
                        .placeholder(R.drawable.cargando)
                        .into(new BitmapImageViewTarget(holder.image) {
                            @Override
                            @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
                            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                                // Besides the image set by the superclass, the bitmap also
                                // replaces the loading background; setBackground needs API 16, so
                                // older devices use setBackgroundDrawable.
                                super.onResourceReady(resource, glideAnimation);
                            /* Create a drawable and give it to a ImageView */
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                                    holder.image.setBackgroundDrawable(new BitmapDrawable(context.getResources(), resource));
                                } else {
                                    holder.image.setBackground(new BitmapDrawable(context.getResources(), resource));
                                }
                            }
                        });
            }

            // Attached after setChecked above, so binding never triggers a save.
            holder.toggle.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    // Updates both the bound object, so later binds show the new state, and a
                    // fresh stored copy fetched by id, which is the one persisted.
                    Diario diarioGuardado = diarioService.getById(diario.getId());
                    diario.setActivo(isChecked);
                    diarioGuardado.setActivo(isChecked);
                    diarioService.update(diarioGuardado);
                    holder.image.setAlpha(isChecked ? 1f : 0.7f);
                }
            });
            holder.image.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (isEditing) {
                        // In edit mode a tap flips the toggle, which fires its listener and saves
                        // the change.
                        holder.toggle.setChecked(!holder.toggle.isChecked());
                    } else {
                        Intent intent = new Intent(context, VistaDiarioActivity.class);
                        intent.putExtra(Constants.INTENT_DIARIO, diario);
                        context.startActivity(intent);
                    }
                }
            });

            holder.image.setOnLongClickListener(new OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Starts a drag whether or not editing is on.
                    dragStartListener.onStartDrag(holder);
                    return false;
                }
            });
        }

        private void updateItems(List<Diario> items) {
            this.items = items;
            // Full refresh, so every visible cover rebinds and picks up the current isEditing
            // value.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

}
