/*
 * Abstract modifier node base for text fields. It implements S_2, PositionAwareNode and ListItem
 * with empty bodies or single calls to helper classes, leaving only update for subclasses.
 */
package foundation.text;

import D0.S_2;
import D0.t_2;
import functions.l_2;
import functions.p_2;
import node.BaseModifierNode;
import node.ListItem;
import node.NodeInvalidator;
import node.PositionAwareNode;
import textinput.IncludedDetailBinding;
import textinput.IncludedItemBinding;

public abstract class TextFieldNode extends BaseModifierNode implements S_2, PositionAwareNode, ListItem {

    @Override
    public void C(K0.v_2 receiver) {
    }

    @Override
    public Object W0(Object initial, p_2 operation) {
        return g0.k_2.b(this, initial, operation);
    }

    @Override
    public g0.j_2 X0(g0.j_2 other) {
        return g0.i_2.a(this, other);
    }

    @Override
    public boolean Z(l_2 predicate) {
        return g0.k_2.a(this, predicate);
    }

    @Override
    public boolean n1() {
        return F0.y0_2.b(this);
    }

    @Override
    public boolean p0() {
        return F0.y0_2.a(this);
    }

    @Override
    public void s0() {
        // The only callback here that acts on its own: it hands this node to
        // NodeInvalidator.invalidate.
        NodeInvalidator.invalidate(this);
    }

    @Override
    public void t(t_2 coordinates) {
    }

    @Override
    public void w(p0.c_2 scope) {
    }

    /**
     * Takes the detail and item bindings, the PriceItem and an enabled flag. TextFieldNodeFactory
     * supplies one implementation that does nothing.
     */
    public abstract void update(IncludedDetailBinding detail, PriceItem priceItem, IncludedItemBinding itemBinding, boolean enabled);
}
