/*
 * Shows questionnaires as rows holding an image and a title, reusing recycled rows through a
 * holder kept in the view tag. Each bind sets only the title, taken from the item at the given
 * position.
 */
package app.reading.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.meldabex.reading.R;
import com.meldabex.reading.base.BaseListAdapter;
import com.meldabex.reading.bean.Questionnaire;

public class QuestionnaireAdapter extends BaseListAdapter<Questionnaire> {

    public QuestionnaireAdapter (final Context context) {
        super(context);
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        QuestionnaireHolder questionnaireHolder  = null;
        // The views are looked up once per inflated row; a recycled row hands back its holder from
        // the tag, so scrolling does no findViewById calls.
        if(view == null){
            view = LayoutInflater.from(context).inflate(R.layout.item_questionnaire,null);
            questionnaireHolder = new QuestionnaireHolder();
            questionnaireHolder.image = (ImageView) view.findViewById(R.id.image_question);
            questionnaireHolder.title = (TextView) view.findViewById(R.id.question_title);
            view.setTag(questionnaireHolder);
        }else{
            questionnaireHolder = (QuestionnaireHolder)view.getTag();
        }

        Questionnaire questionnaire = getItem(i);
        questionnaireHolder.title.setText(questionnaire.getTitle());

        return view;
    }

    /**
     * Holds one row's views so they are found only once.
     */
    class QuestionnaireHolder{
        TextView title;
        ImageView image;
    }
}
