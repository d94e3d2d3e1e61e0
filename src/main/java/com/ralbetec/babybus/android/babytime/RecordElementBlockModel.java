/*
 * Describes one list item for an Epoxy controller that inflates the model_record_element_block
 * layout through data binding and sets no binding variables of its own. Every configure*, id,
 * show, hide, layout and spanSizeOverride method forwards through a with*, setShown, showModel or
 * hideModel helper to the Epoxy base class and returns this, so calls chain. Four optional
 * listener fields are set only through setters that call onMutation first. They fire from the
 * bind, unbind and visibility callbacks and are cleared by resetModel. equals and hashCode include
 * whether each listener is present, so the checks started in addTo and repeated around binding
 * catch a listener being added or removed after the model joined a controller.
 */
package com.ralbetec.babybus.android.babytime;

import android.databinding.ViewDataBinding;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.airbnb.epoxy.DataBindingEpoxyModel;
import com.airbnb.epoxy.EpoxyModel;
import com.airbnb.epoxy.EpoxyViewHolder;

public class RecordElementBlockModel extends com.airbnb.epoxy.DataBindingEpoxyModel implements com.airbnb.epoxy.GeneratedModel<DataBindingEpoxyModel.DataBindingHolder>, RecordElementBlockModelBuilder
{

    /**
     * Invoked from handlePostBind after every bind. Null means no callback is made.
     */
    private com.airbnb.epoxy.OnModelBoundListener<RecordElementBlockModel, DataBindingEpoxyModel.DataBindingHolder> onBindListener_epoxyGeneratedModel;
    /**
     * Invoked from unbind, after the base class has finished unbinding the holder.
     */
    private com.airbnb.epoxy.OnModelUnboundListener<RecordElementBlockModel, DataBindingEpoxyModel.DataBindingHolder> onUnboundListener_epoxyGeneratedModel;
    /**
     * Receives each visibility state value before the base class handles it.
     */
    private com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RecordElementBlockModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityStateChangedListener_epoxyGeneratedModel;
    /**
     * Receives the two float visibility fractions and two int sizes, in the same order as
     * onVisibilityChanged gets them.
     */
    private com.airbnb.epoxy.OnModelVisibilityChangedListener<RecordElementBlockModel, DataBindingEpoxyModel.DataBindingHolder> onVisibilityChangedListener_epoxyGeneratedModel;


    /**
     * Builder-interface form of withLayoutRes. The configure* methods return the narrower
     * RecordElementBlockModelBuilder type but still hand back this same instance.
     */
    @Override
    public RecordElementBlockModelBuilder configureLayoutRes( @LayoutRes int p_layoutRes )
    {
        return this.withLayoutRes( p_layoutRes);

    }

    @Override
    public RecordElementBlockModelBuilder configureId( long p_id )
    {
        return this.withId( p_id);

    }

    @Override
    public RecordElementBlockModelBuilder configureIdRange( long p_idStart, long p_idEnd )
    {
        return this.withIdRange( p_idStart, p_idEnd);

    }

    /**
     * The raw-typed listener reaches the typed setter through an unchecked conversion, so its
     * generic types are not checked at this point.
     */
    @Override
    public RecordElementBlockModelBuilder configureOnBindListener( com.airbnb.epoxy.OnModelBoundListener p_listener )
    {
        return this.setOnBindListener( p_listener);

    }

    @Override
    public RecordElementBlockModelBuilder configureOnUnbindListener( com.airbnb.epoxy.OnModelUnboundListener p_listener )
    {
        return this.setOnUnboundListener( p_listener);

    }

    @Override
    public RecordElementBlockModelBuilder configureOnVisibilityChangedListener( com.airbnb.epoxy.OnModelVisibilityChangedListener p_listener )
    {
        return this.setOnVisibilityChangedListener( p_listener);

    }

    @Override
    public RecordElementBlockModelBuilder configureOnVisibilityStateChangedListener( com.airbnb.epoxy.OnModelVisibilityStateChangedListener p_listener )
    {
        return this.setOnVisibilityStateChangedListener( p_listener);

    }

    @Override
    public RecordElementBlockModelBuilder configureSpanSizeOverride( @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p_spanSizeOverride )
    {
        return this.withSpanSizeOverride( p_spanSizeOverride);

    }

    /**
     * Maps to the single CharSequence id overload. configureIdAndLong and stringId below map to
     * the two-argument CharSequence forms.
     */
    @Override
    public RecordElementBlockModelBuilder configureIdString( @Nullable CharSequence p_id )
    {
        return this.withCharSequence( p_id);

    }

    @Override
    public RecordElementBlockModelBuilder configureIdAndLong( @Nullable CharSequence p_id, long p_posId )
    {
        return this.withCharSequenceId( p_id, p_posId);

    }

    @Override
    public RecordElementBlockModelBuilder stringId( @Nullable CharSequence p_id, @Nullable CharSequence[] p_moreIds )
    {
        return this.withCharSequences( p_id, p_moreIds);

    }

    @Override
    public RecordElementBlockModelBuilder numberId( @Nullable Number[] p_id )
    {
        return this.withNumbers( p_id);

    }

    /**
     * These overloads return RecordElementBlockModel instead of the builder type, so a caller
     * keeps the concrete type while chaining.
     */
    @Override
    public RecordElementBlockModel id( long p_id )
    {
        return this.withId( p_id);

    }

    @Override
    public RecordElementBlockModel id( long p_idStart, long p_idEnd )
    {
        return this.withIdRange( p_idStart, p_idEnd);

    }

    @Override
    public RecordElementBlockModel spanSizeOverride( @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p_spanSizeOverride )
    {
        return this.withSpanSizeOverride( p_spanSizeOverride);

    }

    @Override
    public RecordElementBlockModel id( @Nullable CharSequence p_id )
    {
        return this.withCharSequence( p_id);

    }

    @Override
    public RecordElementBlockModel id( @Nullable CharSequence p_id, long p_posId )
    {
        return this.withCharSequenceId( p_id, p_posId);

    }

    @Override
    public RecordElementBlockModel id( @Nullable CharSequence p_id, @Nullable CharSequence[] p_moreIds )
    {
        return this.withCharSequences( p_id, p_moreIds);

    }

    @Override
    public RecordElementBlockModel id( @Nullable Number[] p_id )
    {
        return this.withNumbers( p_id);

    }

    /**
     * Routes through setShown to the base show(boolean), which sets the shown flag to the given
     * value.
     */
    @Override
    public RecordElementBlockModel show( boolean p_show )
    {
        return this.setShown( p_show);

    }

    @Override
    public RecordElementBlockModel layout( @LayoutRes int p_defaultLayout )
    {
        return this.withLayoutRes( p_defaultLayout);

    }

    @Override
    public RecordElementBlockModel show()
    {
        return this.showModel();

    }

    @Override
    public RecordElementBlockModel hide()
    {
        return this.hideModel();

    }

    /**
     * Delegates to resetModel, which clears the four listeners before the base reset runs.
     */
    @Override
    public RecordElementBlockModel reset()
    {
        return this.resetModel();

    }

    /**
     * The base call adds the model to the controller. addWithDebugValidation then records its
     * current state, which handlePreBind and handlePostBind later compare against.
     */
    @Override
    public void addTo( com.airbnb.epoxy.EpoxyController p_controller )
    {
        super.addTo( p_controller);
        this.addWithDebugValidation( p_controller);

    }

    /**
     * Runs before binding. If the model's state differs from what was recorded when it was added,
     * the base validation fails with this message and the position.
     */
    @Override
    public void handlePreBind( EpoxyViewHolder p_holder, DataBindingEpoxyModel.DataBindingHolder p_previouslyBoundModel, int p_position )
    {
        this.validateStateHasNotChangedSinceAdded( "The model was changed between being added to the controller and being bound.", p_position);
    }

    /**
     * The bind listener fires before the check, so any change the listener itself makes to this
     * model is reported as a change during the bind call.
     */
    @Override
    public void handlePostBind( DataBindingEpoxyModel.DataBindingHolder p_holder, int p_position )
    {
        if (this.onBindListener_epoxyGeneratedModel != null )
        {
            this.onBindListener_epoxyGeneratedModel.onModelBound( this, p_holder, p_position);
        }

        this.validateStateHasNotChangedSinceAdded( "The model was changed during the bind call.", p_position);

    }

    /**
     * Register a listener that will be called when this model is bound to a view.
     */
    public RecordElementBlockModel setOnBindListener( com.airbnb.epoxy.OnModelBoundListener<RecordElementBlockModel, DataBindingEpoxyModel.DataBindingHolder> p_param0 )
    {
        // onMutation runs before the field is written, so Epoxy can reject the edit when the model
        // is already held by a controller.
        this.onMutation();
        this.onBindListener_epoxyGeneratedModel = p_param0;
        return this;

    }

    /**
     * Base unbinding happens first, so the listener sees a holder whose model work is already
     * undone.
     */
    @Override
    public void unbind( DataBindingEpoxyModel.DataBindingHolder p_param0 )
    {
        super.unbind( p_param0);

        if (this.onUnboundListener_epoxyGeneratedModel != null )
        {
            this.onUnboundListener_epoxyGeneratedModel.onModelUnbound( this, p_param0);
        }

    }

    /**
     * Register a listener that will be called when this model is unbound from a view.
     */
    public RecordElementBlockModel setOnUnboundListener( com.airbnb.epoxy.OnModelUnboundListener<RecordElementBlockModel, DataBindingEpoxyModel.DataBindingHolder> p_listener )
    {
        this.onMutation();
        this.onUnboundListener_epoxyGeneratedModel = p_listener;
        return this;

    }

    /**
     * The listener gets the holder before the state value, the reverse of this method's parameter
     * order. The base handling runs only after the listener returns.
     */
    @Override
    public void onVisibilityStateChanged( int p_param0, DataBindingEpoxyModel.DataBindingHolder p_param1 )
    {
        if (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null )
        {
            this.onVisibilityStateChangedListener_epoxyGeneratedModel.onVisibilityStateChanged( this, p_param1, p_param0);
        }

        super.onVisibilityStateChanged( p_param0, p_param1);

    }

    /**
     * Register a listener for visibility state changes of views of this model.
     */
    public RecordElementBlockModel setOnVisibilityStateChangedListener( com.airbnb.epoxy.OnModelVisibilityStateChangedListener<RecordElementBlockModel, DataBindingEpoxyModel.DataBindingHolder> p_listener )
    {
        this.onMutation();
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = p_listener;
        return this;

    }

    /**
     * The listener receives the holder first and then the four values unchanged. The base class
     * handles the event afterwards.
     */
    @Override
    public void onVisibilityChanged( float p_param0, float p_param1, int p_param2, int p_param3, DataBindingEpoxyModel.DataBindingHolder p_param4 )
    {
        if (this.onVisibilityChangedListener_epoxyGeneratedModel != null )
        {
            this.onVisibilityChangedListener_epoxyGeneratedModel.onVisibilityChanged( this, p_param4, p_param0, p_param1, p_param2, p_param3);
        }

        super.onVisibilityChanged( p_param0, p_param1, p_param2, p_param3, p_param4);

    }

    /**
     * Register a listener for scroll/visibility changes of views of this model.
     */
    public RecordElementBlockModel setOnVisibilityChangedListener( com.airbnb.epoxy.OnModelVisibilityChangedListener<RecordElementBlockModel, DataBindingEpoxyModel.DataBindingHolder> p_listener )
    {
        this.onMutation();
        this.onVisibilityChangedListener_epoxyGeneratedModel = p_listener;
        return this;

    }

    /**
     * Each with* helper calls the matching base id overload and returns this. The configure* and
     * id methods above all route through these helpers.
     */
    public RecordElementBlockModel withId( long p_id )
    {
        super.id( p_id);

        return this;

    }

    /**
     * Accepts a null or empty varargs array and passes it on unchanged to the base id(Number...).
     */
    public RecordElementBlockModel withNumbers( @Nullable Number... p_id )
    {
        super.id( p_id);

        return this;

    }

    public RecordElementBlockModel withIdRange( long p_idStart, long p_idEnd )
    {
        super.id( p_idStart, p_idEnd);

        return this;

    }

    public RecordElementBlockModel withCharSequence( @Nullable CharSequence p_id )
    {
        super.id( p_id);

        return this;

    }

    public RecordElementBlockModel withCharSequences( @Nullable CharSequence p_id, @Nullable CharSequence... p_moreIds )
    {
        super.id( p_id, p_moreIds);

        return this;

    }

    public RecordElementBlockModel withCharSequenceId( @Nullable CharSequence p_id, long p_posId )
    {
        super.id( p_id, p_posId);

        return this;

    }

    /**
     * Sets a layout for this instance that takes the place of the one from getDefaultLayout.
     */
    public RecordElementBlockModel withLayoutRes( @LayoutRes int p_defaultLayout )
    {
        super.layout( p_defaultLayout);

        return this;

    }

    public RecordElementBlockModel withSpanSizeOverride( @Nullable com.airbnb.epoxy.EpoxyModel.SpanSizeOverrideCallback p_spanSizeOverride )
    {
        super.spanSizeOverride( p_spanSizeOverride);

        return this;

    }

    /**
     * The helpers here wrap the base visibility methods so they return this model for chaining.
     */
    public RecordElementBlockModel hideModel()
    {
        super.hide();

        return this;

    }

    public RecordElementBlockModel setShown( boolean p_show )
    {
        super.show( p_show);

        return this;

    }

    public RecordElementBlockModel showModel()
    {
        super.show();

        return this;

    }

    /**
     * Used by the base class when no layout was set through layout or withLayoutRes.
     */
    @Override
    @LayoutRes
    protected int getDefaultLayout()
    {
        return R.layout.model_record_element_block;
    }

    /**
     * The instanceof check also fails for a null previous model, so a first bind or a model of
     * another class falls back to the full one-argument overload. For a previous model of this
     * class, the cast is the only step.
     */
    @Override
    protected void setDataBindingVariables( ViewDataBinding p_binding, com.airbnb.epoxy.EpoxyModel p_previouslyBoundModel )
    {
        if (!(p_previouslyBoundModel instanceof RecordElementBlockModel ))
        {
            setDataBindingVariables( p_binding);
            return;
        }

        RecordElementBlockModel l_previousModel = (RecordElementBlockModel) p_previouslyBoundModel;

    }

    /**
     * Sets no binding variables from this model.
     */
    @Override
    protected void setDataBindingVariables( ViewDataBinding p_binding )
    {
    }

    /**
     * Reset all modifiable fields that are set in this model.
     */
    public RecordElementBlockModel resetModel()
    {
        // Listeners are cleared directly rather than through their setters, so onMutation is not
        // called for them here. super.reset() then resets the base model's own fields.
        this.onBindListener_epoxyGeneratedModel = null;
        this.onUnboundListener_epoxyGeneratedModel = null;
        this.onVisibilityStateChangedListener_epoxyGeneratedModel = null;
        this.onVisibilityChangedListener_epoxyGeneratedModel = null;
        super.reset();

        return this;

    }

    /**
     * Two models are equal when the base equality holds and each listener is either set on both or
     * null on both. Listener identity is not compared, so swapping one non-null listener for
     * another does not count as a change.
     */
    @Override
    public boolean equals( Object p_param0 )
    {
        if (p_param0 == this )
        {
            return true;
        }

        if (!(p_param0 instanceof RecordElementBlockModel ))
        {
            return false;
        }

        if (!super.equals( p_param0))
        {
            return false;
        }

        RecordElementBlockModel that = (RecordElementBlockModel) p_param0;

        // Example: this model has a bind listener and that one has none. true != false, so the
        // models differ even when their ids match.
        if ((this.onBindListener_epoxyGeneratedModel == null ) != (that.onBindListener_epoxyGeneratedModel == null ))
        {
            return false;
        }

        if ((this.onUnboundListener_epoxyGeneratedModel == null ) != (that.onUnboundListener_epoxyGeneratedModel == null ))
        {
            return false;
        }

        if ((this.onVisibilityStateChangedListener_epoxyGeneratedModel == null ) != (that.onVisibilityStateChangedListener_epoxyGeneratedModel == null ))
        {
            return false;
        }

        if ((this.onVisibilityChangedListener_epoxyGeneratedModel == null ) != (that.onVisibilityChangedListener_epoxyGeneratedModel == null ))
        {
            return false;
        }

        return true;

    }

    /**
     * Mixes only listener presence bits into the base hash, matching equals. For a base hash h
     * with only the bind listener set, the result is ((h*31+1)*31+0)*31+0)*31+0, which is h*923521
     * + 29791, with int overflow wrapping silently.
     */
    @Override
    public int hashCode()
    {
        int l_hashCodeResult = super.hashCode();
        l_hashCodeResult = 31 * l_hashCodeResult + (this.onBindListener_epoxyGeneratedModel != null ? 1 : 0);
        l_hashCodeResult = 31 * l_hashCodeResult + (this.onUnboundListener_epoxyGeneratedModel != null ? 1 : 0);
        l_hashCodeResult = 31 * l_hashCodeResult + (this.onVisibilityStateChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        l_hashCodeResult = 31 * l_hashCodeResult + (this.onVisibilityChangedListener_epoxyGeneratedModel != null ? 1 : 0);
        return l_hashCodeResult;

    }

    @Override
    public String toString()
    {
        // The braces stay empty because this model adds no data fields, and the base class's
        // description is appended after them.
        return "ModelRecordElementBlockBindingModel_{"
                + "}" + super.toString();
    }

}
