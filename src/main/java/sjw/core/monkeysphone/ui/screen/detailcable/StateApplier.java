package sjw.core.monkeysphone.ui.screen.detailcable;

import app.plan4.Product;
import app.plan4.Subscriber;

/**
 * "기존 저장 값 불러오기" of the promotion-change dialog (ProductCheckTask): each product that was
 * fetched again takes back the promotion saved with the consultation (the saved subscriber's
 * charge record: promotion code, name and amount) instead of today's one.
 */
class StateApplier implements Runnable {
    final ProductCheckTask task;
    final Subscriber[] internet;
    final Subscriber[] wifi;
    final Subscriber[] tv;
    final Subscriber[] settop;
    final Subscriber[] packages;
    final Subscriber[] terminals;
    final Subscriber[] phones;
    final Subscriber[] workstations;
    final Subscriber[] cctv;
    final Subscriber[] cctvTerminals;

    StateApplier(ProductCheckTask task, Subscriber[] internet, Subscriber[] wifi, Subscriber[] tv, Subscriber[] settop,
            Subscriber[] packages, Subscriber[] terminals, Subscriber[] phones, Subscriber[] workstations,
            Subscriber[] cctv, Subscriber[] cctvTerminals) {
        this.task = task;
        this.internet = internet;
        this.wifi = wifi;
        this.tv = tv;
        this.settop = settop;
        this.packages = packages;
        this.terminals = terminals;
        this.phones = phones;
        this.workstations = workstations;
        this.cctv = cctv;
        this.cctvTerminals = cctvTerminals;
    }

    /** The saved promotion goes back on the product at the same slot; empty slots stay as they are. */
    static void restore(Product[] products, Subscriber[] saved) {
        if (products == null || saved == null) {
            return;
        }
        for (int i = 0; i < products.length && i < saved.length; i++) {
            if (products[i] != null && saved[i] != null) {
                products[i].applyCharge(saved[i].getNumberRecord(), false);
            }
        }
    }

    @Override
    public void run() {
        CableDetailActivity owner = task.owner;
        restore(owner.cableInfo.getMainItems(), internet);
        restore(owner.cableInfo.getSubItems(), wifi);
        restore(owner.cableInfo.getFirstRow(), tv);
        restore(owner.cableInfo.getRightItems(), settop);
        restore(task.iotFeeItems, packages);
        restore(task.iotTerminals, terminals);
        restore(owner.cableInfo.getBottomItems(), phones);
        restore(owner.cableInfo.getPaired(), workstations);
        restore(owner.cableInfo.getExtras(), cctv);
        // The CCTV terminals are the bundle's addons (the same objects, so the charge lands on them).
        restore((Product[]) owner.cableInfo.getAddons().toArray(new Product[0]), cctvTerminals);
    }
}
