package com.daltetia.shoppingcar.popWin;

/**
 * Type of AddAddressAct's unused pop field; the area is chosen through its DataSelectDialog.
 */
public class AddressChoicePop {
}
