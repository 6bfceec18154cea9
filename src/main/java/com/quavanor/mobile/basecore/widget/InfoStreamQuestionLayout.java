/*
 * Binds a question-and-answer card: a question icon and text, an optional answer count, and an
 * optional answer row with an avatar. The constructor inflates the item layout into this view and
 * then looks up its child views. setQALayoutEntity fills them from a QALayoutEntity, showing or
 * hiding the count and answer parts on each call.
 */
package com.quavanor.mobile.basecore.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.quavanor.mobile.basecore.R;

public class InfoStreamQuestionLayout extends LinearLayout {
    private ImageView ivQuestion;
    private TextView tvQuestion;
    private ImageView ivAnswererAvatar;
    private TextView tvAnswer;
    private TextView tvAnswerCount;
    private LinearLayout qContainer;
    private LinearLayout aContainer;
    /**
     * Public so callers can reach the house info area of the inflated layout directly.
     */
    public RelativeLayout rlHouseInfoContainer;

    public InfoStreamQuestionLayout(Context context) {
        this(context, null);
    }

    public InfoStreamQuestionLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public InfoStreamQuestionLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must run before initView, since the lookups only find views already attached to this
        // layout.
        inflate(context, R.layout.item_info_stream_qa_layout, this);
        initView();
    }

    private void initView() {
        ivQuestion = findViewById(R.id.iv_question);
        tvQuestion = findViewById(R.id.tv_question);
        ivAnswererAvatar = findViewById(R.id.iv_answerer_avatar);
        tvAnswer = findViewById(R.id.tv_answer);
        tvAnswerCount = findViewById(R.id.tv_answer_count);
        aContainer = findViewById(R.id.ll_answer);
        rlHouseInfoContainer = findViewById(R.id.rl_house_info_container);
    }

    /**
     * The entity must not be null. The method reads the entity's private fields directly, which
     * the nested class allows.
     */
    public void setQALayoutEntity(QALayoutEntity entity) {
        // An empty or null question returns without touching any view, so whatever an earlier call
        // bound stays on screen.
        if (TextUtils.isEmpty(entity.question))
            return;
        ivQuestion.setImageResource(entity.questionIconRes);
        tvQuestion.setText(entity.question);
        // Visibility follows the number while the text comes from answerCountStr, so the two must
        // be set to agree.
        if (entity.answerCount > 0) {
            tvAnswerCount.setVisibility(View.VISIBLE);
            tvAnswerCount.setText(entity.answerCountStr);
        } else {
            tvAnswerCount.setVisibility(GONE);
        }
        // getAnswer turns null into "", so a null answer hides the answer row just as an empty one
        // does.
        if (!TextUtils.isEmpty(entity.getAnswer())) {
            aContainer.setVisibility(View.VISIBLE);
            // The raw avatar field is passed rather than getAvatar, so it may be null here.
            InfoStreamItemView.loadImage(ivAnswererAvatar,
                    entity.avatar, R.drawable.ic_agent_head);
            tvAnswer.setText(entity.answer);
        } else {
            aContainer.setVisibility(GONE);
        }
    }

    /**
     * Plain data holder; each String getter returns "" instead of null, while the setters store
     * values unchanged.
     */
    public static class QALayoutEntity {
        private int questionIconRes;
        private int answerIconRes;
        private String question;
        private String answer;
        private int answerCount;
        private String answerCountStr;
        private String avatar;

        public String getAvatar() {
            return avatar == null ? "" : avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public int getQuestionIconRes() {
            return questionIconRes;
        }

        public void setQuestionIconRes(int questionIconRes) {
            this.questionIconRes = questionIconRes;
        }

        public int getAnswerIconRes() {
            return answerIconRes;
        }

        public void setAnswerIconRes(int answerIconRes) {
            this.answerIconRes = answerIconRes;
        }

        public String getQuestion() {
            return question == null ? "" : question;
        }

        public void setQuestion(String question) {
            this.question = question;
        }

        public String getAnswer() {
            return answer == null ? "" : answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer;
        }

        public int getAnswerCount() {
            return answerCount;
        }

        public void setAnswerCount(int answerCount) {
            this.answerCount = answerCount;
        }

        public String getAnswerCountStr() {
            return answerCountStr == null ? "" : answerCountStr;
        }

        public void setAnswerCountStr(String answerCountStr) {
            this.answerCountStr = answerCountStr;
        }
    }
}
