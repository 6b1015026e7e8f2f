/*
 * Lists the question and answer pairs of an examination in item_qa_list rows, numbering each pair
 * by its position and reusing row views through a ViewHolder kept in the view tag.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.ExaminationQXA;

public class QuestionAdapter extends BaseListAdapter<ExaminationQXA> {
    public QuestionAdapter(Context context) {
        super(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Reads the backing items list directly rather than going through getItem.
        ExaminationQXA data = (ExaminationQXA) this.items.get(position);
        // Only a newly inflated row looks up its four TextViews; later binds take them from the
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(this.context).inflate(R.layout.item_qa_list, null);
            holder = new ViewHolder();
            holder.questionIndex = convertView.findViewById(R.id.question_index);
            holder.questionTitle = convertView.findViewById(R.id.question_title);
            holder.answerIndex = convertView.findViewById(R.id.answer_index);
            holder.answerContent = convertView.findViewById(R.id.answer_content);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Labels are one-based: position 0 shows "Q1" and "A1", position 4 shows "Q5" and "A5".
        holder.questionIndex.setText("Q" + (position + 1));
        holder.questionTitle.setText(data.getQuestionContent());
        holder.answerIndex.setText("A" + (position + 1));
        holder.answerContent.setText(data.getAnswerContent());
        return convertView;
    }

    class ViewHolder {
        TextView answerContent;
        TextView answerIndex;
        TextView questionIndex;
        TextView questionTitle;

        ViewHolder() {
        }
    }
}
