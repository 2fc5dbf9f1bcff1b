/*
 * Gson target for the room/price answer. It holds the list of PriceInfo entries that PriceAdapter
 * shows and that the time dialogs pass along.
 */
package com.wellevia.live.network.bean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * The room-time prices the API server offers.
 */
public class PriceList {

    private ArrayList<PriceInfo> prices;

    public ArrayList<PriceInfo> getPrices() {
        return prices;
    }

    public static class PriceInfo implements Serializable {

        private String name;
        /**
         * PriceAdapter reads this flag to set each row's selected state; setSelected changes it in
         * place on the shared object.
         */
        private boolean selected;

        public String getName() {
            return name;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
