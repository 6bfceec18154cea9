/*
 * A compound input field that inflates a layout holding an EditText, a tip label and a character
 * counter, then configures them from styled attributes. The init block first calls init, which
 * adds the inflated layout and copies the attributes into private fields, and then calls
 * initViews, which applies those fields to the child views. After every edit, a TextWatcher
 * refreshes the counter with the trimmed length, shown next to the fixed "/maxLen" total.
 */
package com.quavanor.mobile.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.quavanor.mobile.R
import com.quavanor.mobile.utils.isVisible
import kotlinx.android.synthetic.main.view_edittext_num.view.*

class NumEditView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    // These fields hold attribute values between init and initViews, and keep these defaults when
    // an attribute is absent.
    private var tip: String? = null
    private var editHint = ""
    private var maxLen = 50
    private var hintColor = 0xFFBBBBBB.toInt()
    private var editTextSize = 14
    private var editHeight = 0f

    init {
        init(context, attrs)
        // The child views are read here, once init has added the inflated layout.
        initViews()
    }

    // The text is trimmed, so "  ab " is returned as "ab".
    val text: String get() = edit.text.trim().toString()

    fun setText(text: String?) {
        // A null argument becomes empty text, which still fires the watcher, so the counter resets
        // to 0.
        edit.setText(text ?: "")
    }

    fun getEtView(): EditText = edit

    fun getTotalTextView(): TextView = tvTotal

    fun hideView() {
        edit.isVisible(false)
        llCount.isVisible(false)
        invalidate()
    }

    fun showView() {
        edit.isVisible(true)
        llCount.isVisible(true)
        invalidate()
    }

    // The layout is inflated with attachToRoot false and then added explicitly, so it becomes the
    // only child this method adds.
    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        addView(inflater.inflate(R.layout.view_edittext_num, this, false) as LinearLayout)
        val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.EditViewWithNum)
        editHint = typedArray.getString(R.styleable.EditViewWithNum_editHint) ?: ""
        maxLen = typedArray.getInt(R.styleable.EditViewWithNum_maxLen, 50)
        tip = typedArray.getString(R.styleable.EditViewWithNum_tip)
        hintColor = typedArray.getColor(R.styleable.EditViewWithNum_hintColor, 0xFFBBBBBB.toInt())
        editHeight = typedArray.getDimension(R.styleable.EditViewWithNum_editHeight, 0f)
        editTextSize = typedArray.getInt(R.styleable.EditViewWithNum_editTextSize, 14)
        // Recycling must come after the last attribute read, because the TypedArray cannot be used
        // once it is recycled.
        typedArray.recycle()
    }

    private fun initViews() {
        edit.hint = editHint
        edit.setHintTextColor(hintColor)
        // The filter caps the raw length, whitespace included, while the counter shows the trimmed
        // length, so with maxLen 50 the counter can read below 50 even when the field is full.
        edit.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLen))
        edit.textSize = editTextSize.toFloat()
        tvTip.text = tip ?: ""
        tvTotal.text = "/$maxLen"
        // Only a positive height overrides the layout's own height; the default of 0 leaves it
        // unchanged.
        if (editHeight > 0) {
            var layoutParams = edit.layoutParams
            layoutParams.height = editHeight.toInt()
            edit.layoutParams = layoutParams
        }

        edit.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // The count uses trimmed text, so " ab " shows "2" next to "/50".
                tvReasonNum.text = edit.text.trim().length.toString()
            }

        })
    }
}
