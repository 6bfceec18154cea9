package com.evrivo.customer.widget

import androidx.fragment.app.DialogFragment

/**
 * Dialog for a customer's appointment code; the guide screens only close it once the code checks out.
 */
class AppointmentDialog : DialogFragment()
