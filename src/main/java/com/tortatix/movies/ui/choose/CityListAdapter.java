/*
 * Shows a sorted city list. The first city of each first-letter group gets a letter heading, and
 * the other cities get a divider line. The constructor writes each group's starting index into the
 * caller's map, and the activity uses that map for letter jumps. Letters are normalized to the
 * uppercased first trimmed character when it is A–Z or a–z, and to "#" otherwise.
 */
package com.tortatix.movies.ui.choose;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.tortatix.movies.R;
import com.tortatix.movies.http.bean.CityBean;

import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

public class CityListAdapter extends BaseAdapter {

    private List<CityBean> cities;
    private Map<String, Integer> letterPositions;
    private String[] letters;
    private Context context;
    private LayoutInflater inflater;


    public CityListAdapter(Context context,List<CityBean> cities, Map<String, Integer> letterPositions) {
        this.context = context;
        this.cities = cities;
        this.letterPositions = letterPositions;
        inflater = LayoutInflater.from(context);
        buildLetterIndex();
    }

    /**
     * Compares each city's normalized letter with the previous one. Index 0 is compared with " ",
     * which no normalized letter equals, so it always starts a group. For first letters "a", "A",
     * "b" the map gets A→0 and B→2. If a letter appears in two separate runs, the map keeps the
     * later run's start.
     */
    private void buildLetterIndex() {
        letters = new String[cities.size()];
        for (int i = 0; i < cities.size(); i++) {
            String word = normalizeLetter(cities.get(i).getFirstLetter());
            String lastWord = null;
            if (i - 1 >= 0) {
                lastWord = cities.get(i - 1).getFirstLetter();//得到上一个item的首字母
                lastWord = normalizeLetter(lastWord);
            } else {
                lastWord = " ";
            }
            if (!lastWord.equals(word)) {
                letterPositions.put(word, i);
                letters[i] = word;
            }
        }
    }

    @Override
    public int getCount() {
        return cities.size();
    }

    @Override
    public Object getItem(int position) {
        return cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Recycled rows carry their old visibility, so every branch sets both letterView and divider.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Holder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.layout_city_item, null);
            holder = new Holder();
            holder.letterView = (TextView) convertView.findViewById(R.id.tv_letter);
            holder.nameView = (TextView) convertView.findViewById(R.id.tv_name);
            holder.divider = convertView.findViewById(R.id.v_line);

            convertView.setTag(holder);
        } else {
            holder = (Holder) convertView.getTag();

        }

        holder.nameView.setText(cities.get(position).getCityName());

        String letter = cities.get(position).getFirstLetter();
        letter = normalizeLetter(letter);

        // Uses the same previous-letter test as buildLetterIndex, so the headings line up with the
        // indexes in the map.
        if (position - 1 >= 0) {
            String lastLetter = cities.get(position - 1).getFirstLetter();
            lastLetter = normalizeLetter(lastLetter);
            if (lastLetter.equals(letter)) {
                holder.letterView.setVisibility(View.GONE);
                holder.divider.setVisibility(View.VISIBLE);
            } else {
                holder.letterView.setVisibility(View.VISIBLE);
                holder.letterView.setText(letter);
                holder.divider.setVisibility(View.GONE);
            }
        } else {
            holder.letterView.setVisibility(View.VISIBLE);
            holder.letterView.setText(letter);
            holder.divider.setVisibility(View.GONE);

        }

        return convertView;
    }

    /**
     * Only the first trimmed character counts. " b" becomes "B", "3" becomes "#", and null or
     * blank input becomes "#".
     */
    private String normalizeLetter(String letter) {
        String normalLetter=null;
        if(letter == null) {
            normalLetter = "#";
        }else if(letter.trim().length() == 0){
            normalLetter="#";
        }else{
            char l = letter.trim().substring(0, 1).charAt(0);
            Pattern pattern = Pattern.compile("^[A-Za-z]+$");
            if (pattern.matcher("" + l).matches()) {
                normalLetter = ("" + l).toUpperCase();
            } else {
                normalLetter = "#";
            }
        }
        return normalLetter;
    }

    class Holder {
        TextView letterView;
        TextView nameView;
        View divider;
    }
}
