/*
 * Callback that receives the adapter position of a tapped list row.
 */
package com.dalledor.toeictestfull;

public interface OnItemClickListener {
    void onItemClick(int pos);
}
