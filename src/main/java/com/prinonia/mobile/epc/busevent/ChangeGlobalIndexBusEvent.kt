/*
 * Holds one mutable integer index, zero by default, for passing as an event object.
 */
package com.prinonia.mobile.epc.busevent

class ChangeGlobalIndexBusEvent (
        var index: Int = 0
) {

}
