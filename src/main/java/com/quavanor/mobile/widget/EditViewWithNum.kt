/*
 * Wraps an EditText with a counter showing its current length against a maximum. The constructor
 * inflates the child layout and reads the hint and limit. onFinishInflate then applies them and
 * attaches a watcher that refreshes the count.
 */
package com.quavanor.mobile.widget

import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import com.quavanor.mobile.R

class EditViewWithNum(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var editHint: String = ""
    /**
     * The maximum character count is 50 unless the maxLen attribute sets it. It caps input and
     * fills the tvTotal text.
     */
    private var maxLen: Int = 50

    init {
        init(context, attrs)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        initViews()
    }

    fun getText(): String {
        return findViewById<EditText>(R.id.edit).text.toString()
    }

    fun setText(text: String?) {
        findViewById<EditText>(R.id.edit).setText(text ?: "")
    }

    fun getEtView(): EditText {
        return findViewById(R.id.edit)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // Inflated with attachToRoot false and then added, so the inflated LinearLayout becomes
        // this view's single child.
        val rootView =
            inflater.inflate(R.layout.view_edittext_with_num, this, false) as LinearLayout
        addView(rootView)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EditViewWithNum)
        editHint = typedArray.getString(R.styleable.EditViewWithNum_editHint) ?: ""
        maxLen = typedArray.getInt(R.styleable.EditViewWithNum_maxLen, 50)
        typedArray.recycle()

    }

    private fun initViews() {
        findViewById<EditText>(R.id.edit).hint = editHint
        // LengthFilter drops input beyond maxLen, so with maxLen 50 a 60-character paste keeps
        // only the first 50.
        findViewById<EditText>(R.id.edit).filters = arrayOf(
            InputFilter.LengthFilter(maxLen)
        )
        findViewById<TextView>(R.id.tvTotal).text = "/$maxLen"

        findViewById<EditText>(R.id.edit).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Runs after every change, including setText, and writes the current length. For
            // example, it shows "3" after typing abc, while tvTotal keeps "/50" for the default
            // maximum.
            override fun afterTextChanged(s: Editable?) {
                findViewById<TextView>(R.id.tvReasonNum).text =
                    findViewById<EditText>(R.id.edit).length().toString()
            }

        })
    }
}
