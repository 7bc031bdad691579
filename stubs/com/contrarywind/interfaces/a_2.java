// Stand-in for the wheel view of Android-PickerView (com.contrarywind), not the real library.
package com.contrarywind.interfaces;

/** An item that gives its own picker text. */
public interface a_2 {
    String getPickerViewText();
}
