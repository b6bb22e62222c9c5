/*
 * Builds accessibility collection and item descriptions for semantics nodes marked as groups or
 * grids. A node with grid info gets its row and column counts directly. Otherwise a group node's
 * children carrying the selected key form a single row or column, with the axis picked by
 * comparing how far their centers spread horizontally and vertically. Each such child gets an item
 * position from the number of those siblings placed before it, on the same axis the parent uses.
 */
package app.semantics;

import accessibility.NodeInfo;
import geometry.PointOffset;
import geometry.PointOffsets;
import kotlin.collections.CollectionsKt;
import tree.GridInfo;
import tree.SemanticsConfigs;
import tree.SemanticsKeys;
import tree.SemanticsTreeNode;

import androidx.appcompat.app.E_2;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public abstract class HandwritingSpacingUtils {
    // Sums the distances between neighbouring children per axis; true when they spread more horizontally
    private static final boolean isHorizontallyStacked(List spacing) {
        // With zero or one node there is no gap to compare, so the list counts as horizontal; this
        // also keeps the reduce below from meeting an empty list.
        if (((Collection) spacing).size() < 2) return true;
        List diffs = (spacing.size() != 0 && spacing.size() != 1) ? new ArrayList() : CollectionsKt.emptyList();

        if (spacing.size() != 0 && spacing.size() != 1) {
            Object prev = spacing.get(0);
            int lastIndex = CollectionsKt.getLastIndex(spacing);

            // lastIndex is size - 1, so n nodes yield n - 1 gaps, each pairing a node with the one
            // after it.
            for (int i = 0; i < lastIndex; ++i) {
                Object current = spacing.get(i + 1);
                SemanticsTreeNode currentNode = (SemanticsTreeNode) current;
                float dx = Math.abs(PointOffset.getX(((SemanticsTreeNode) prev).getBoundsInRoot().getCenter()) - PointOffset.getX(currentNode.getBoundsInRoot().getCenter()));
                float dy = Math.abs(PointOffset.getY(((SemanticsTreeNode) prev).getBoundsInRoot().getCenter()) - PointOffset.getY(currentNode.getBoundsInRoot().getCenter()));
                diffs.add(PointOffset.box(PointOffsets.of(dx, dy)));
                prev = current;
            }
        }

        // The gaps are summed per axis. Example: centers (0,0), (50,5), (100,10) give gaps (50,5)
        // and (50,5), summing to (100,10); 10 < 100, so the result is horizontal, while equal
        // totals return false and count as vertical.
        long sum;
        if (((Collection) diffs).size() == 1) {
            sum = ((PointOffset) CollectionsKt.first((List) diffs)).unbox();
        } else {
            if (diffs.isEmpty()) {
                throw new UnsupportedOperationException("Empty collection can't be reduced.");
            }
            Object total = CollectionsKt.first((List) diffs);
            int last = CollectionsKt.getLastIndex(diffs);
            for (int i = 1; i <= last; ++i) {
                long next = ((PointOffset) diffs.get(i)).unbox();
                total = PointOffset.box(PointOffset.plus(((PointOffset) total).unbox(), next));
            }
            sum = ((PointOffset) total).unbox();
        }
        return PointOffset.getY(sum) < PointOffset.getX(sum);
    }

    public static final boolean hasSpacingKeys(SemanticsTreeNode node) {
        SemanticsKeys keys = SemanticsKeys.INSTANCE;
        return SemanticsConfigs.getOrNull(node.getConfig(), keys.getGridInfoKey()) != null || SemanticsConfigs.getOrNull(node.getConfig(), keys.getGroupKey()) != null;
    }

    private static final boolean isInvalidRange(GridInfo range) {
        return range.getRowCount() < 0 || range.getColumnCount() < 0;
    }

    /**
     * Grid info takes priority over the group key. Without it, only a group node's children that
     * contain the selected key are counted, and if none qualify no collection spec is set.
     * Example: three such children side by side give obtain(1, 3, false, 0), one row of three
     * columns; stacked vertically they give three rows of one column.
     */
    public static final void applyHandwritingSpacing(SemanticsTreeNode node, NodeInfo properties) {
        SemanticsKeys keys = SemanticsKeys.INSTANCE;

        GridInfo range = (GridInfo) SemanticsConfigs.getOrNull(node.getConfig(), keys.getGridInfoKey());
        if (range != null) {
            properties.setCollectionSpec(toSpacingSpec(range));
        } else {
            List spacing = new ArrayList();

            if (SemanticsConfigs.getOrNull(node.getConfig(), keys.getGroupKey()) != null) {
                List children = node.getChildren();
                int index = 0;

                for (int count = children.size(); index < count; ++index) {
                    SemanticsTreeNode child = (SemanticsTreeNode) children.get(index);
                    if (child.getConfig().contains(keys.getSelectedKey())) spacing.add(child);
                }
            }

            if (!spacing.isEmpty()) {
                boolean uniform = isHorizontallyStacked(spacing);
                properties.setCollectionSpec(NodeInfo.CollectionSpec.obtain(uniform ? 1 : spacing.size(), uniform ? spacing.size() : 1, false, 0));
            }
        }
    }

    /**
     * Returns without setting anything when the node has no parent, the parent lacks the group
     * key, the parent's grid info has a negative count, or the node itself lacks the selected key.
     */
    public static final void applyNeighborSpacing(SemanticsTreeNode node, NodeInfo properties) {
        SemanticsKeys keys = SemanticsKeys.INSTANCE;
        E_2.a(SemanticsConfigs.getOrNull(node.getConfig(), keys.getGridItemInfoKey()));

        SemanticsTreeNode parent = node.getParent();
        if (parent == null) return;

        if (SemanticsConfigs.getOrNull(parent.getConfig(), keys.getGroupKey()) == null) return;

        GridInfo parentRange = (GridInfo) SemanticsConfigs.getOrNull(parent.getConfig(), keys.getGridInfoKey());
        if (parentRange != null && isInvalidRange(parentRange)) return;

        if (!node.getConfig().contains(keys.getSelectedKey())) return;

        List siblings = new ArrayList();
        List children = parent.getChildren();
        int position = 0;

        // position counts qualifying siblings placed strictly before this node, so the first
        // placed gets 0 and a sibling with an equal place order is not counted.
        for (int i = 0; i < children.size(); ++i) {
            SemanticsTreeNode child = (SemanticsTreeNode) children.get(i);
            if (!child.getConfig().contains(keys.getSelectedKey())) continue;
            siblings.add(child);
            if (child.getLayoutNode().getPlaceOrder() < node.getLayoutNode().getPlaceOrder()) position++;
        }

        if (siblings.isEmpty()) return;

        // The axis comes from the same siblings the parent uses, so the item lines up with the
        // collection spec: horizontal puts the node at row 0, column position; vertical at row
        // position, column 0, each spanning one cell. The last argument is the node's selected
        // value, false if absent.
        boolean uniform = isHorizontallyStacked(siblings);
        NodeInfo.ItemSpec spacing = NodeInfo.ItemSpec.obtain(uniform ? 0 : position, 1, uniform ? position : 0, 1, false,
                ((Boolean) node.getConfig().getOrElse(keys.getSelectedKey(), () -> Boolean.FALSE)));
        if (spacing != null) properties.setItemSpec(spacing);
    }

    private static final NodeInfo.CollectionSpec toSpacingSpec(GridInfo range) {
        return NodeInfo.CollectionSpec.obtain(range.getRowCount(), range.getColumnCount(), false, 0);
    }
}
