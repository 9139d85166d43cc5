/*
 * Holds a table of common German verbs as four parallel string arrays (infinitive, past tense,
 * perfect, English meaning) and hands out the table positions in random order. The constructor
 * fills all four arrays and then builds indices as 0, 1, 2 and so on up to the number of
 * infinitives. A caller takes an index from shuffledIndices() and reads the same position in each
 * array to get one verb's forms and meaning. Every field is public and mutable, and shuffling
 * reorders the shared indices field itself.
 */
package com.priralin.commongermanverbs;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class GermanVerbTable {
    public String[] infinitives;
    /**
     * Separable verbs are written split, as in "stellte vor", and two accepted forms share one
     * string joined by " / ". A few entries end in a trailing space.
     */
    public String[] pastTenseForms;
    /**
     * Each form includes the first-person auxiliary ("habe" or "bin"). When both auxiliaries or
     * spellings are accepted, they appear together separated by " / ", as in "bin gestanden / habe
     * gestanden".
     */
    public String[] perfectForms;
    /**
     * After construction, each position i holds the value i. Once shuffledIndices() has run, the
     * values are still 0 to n-1 but no longer in position order.
     */
    public Integer[] indices;      // count-index number for each verb
    /**
     * One entry can list several senses separated by commas. The same English text can belong to
     * different verbs, for example "to begin" for both beginnen and anfangen, so meanings cannot
     * be used as unique keys.
     */
    public String[] englishMeanings;

    // Returns the verb indices in random order (shuffles the indices array in place)
    public Integer[] shuffledIndices() {
        // Arrays.asList returns a fixed-size list backed by the indices array, so shuffling the
        // list rewrites the field directly.
        List<Integer> list = Arrays.asList(indices);
        // Each call shuffles whatever order the previous call left. The result is still a
        // permutation of the same values.
        Collections.shuffle(list);
        // toArray copies into a new array, so later changes to the returned array do not touch the
        // field. The field, however, has already been reordered.
        return list.toArray(new Integer[list.size()]);
    }

    public GermanVerbTable() {
        // The position of a verb in this array must match its position in the other three arrays.
        // Inserting or removing an entry in only one array shifts the meaning of every later
        // index.
        pastTenseForms = new String[]{
                "war", "hatte", "wurde", "konnte", "musste", "sagte", "machte", "gab", "kam", "sollte",
                "wollte", "ging", "wusste", "sah", "ließ", "stand", "fand", "blieb", "lag", "hieß",
                "dachte", "nahm", "tat", "durfte", "glaubte", "hielt", "nannte", "mochte", "zeigte",
                "führte", "sprach", "brachte", "lebte", "fuhr", "meinte", "fragte ", "kannte", "galt ",
                "stellte", "spielte", "arbeitete", "brauchte ",
                "folgte", "lernte", "bestand", "verstand", "setzte ", "bekam",
                "begann", "erzählte", "versuchte", "schrieb", "lief", "erklärte", "entsprach", "saß",
                "zog", "schien", "fiel", "gehörte", "entstand", "erhielt", "traf", "suchte", "legte",
                "stellte vor", "handelte", "erreichte", "trug", "schuf / schaffte", "las",
                "verlor", "stellte dar", "erkannte", "entwickelte", "redete", "sah aus", "erschien",
                "bildete", "fing an", "erwartete", "wohnte", "betraf", "wartete", "verging",
                "half", "gewann", "schloss / schloß", "fühlte", "bot", "interessierte", "erinnerte",
                "ergab", "bot an", "studierte ", "verband", "sah an", "fehlte ",
                "bedeutete", "verglich"
        };

        perfectForms = new String[]{
                "bin gewesen", "habe gehabt", "bin geworden", "habe gekonnt", "habe gemusst / habe gemußt",
                "habe gesagt", "habe gemacht", "habe gegeben", "bin gekommen", "habe gesollt",
                "habe gewollt", "bin gegangen", "habe gewusst / habe gewußt", "habe gesehen",
                "habe gelassen", "bin gestanden / habe gestanden", "habe gefunden", "bin geblieben",
                "habe gelegen", "habe geheißen", "habe gedacht", "habe genommen", "habe getan",
                "habe gedurft", "habe geglaubt", "habe gehalten", "habe genannt", "habe gemocht",
                "habe gezeigt", "habe geführt", "habe gesprochen", "habe gebracht ", "habe gelebt",
                "bin gefahren", "habe gemeint", "habe gefragt", "habe gekannt", "habe gegolten",
                "habe gestellt", "habe gespielt", "habe gearbeitet",
                "habe gebraucht", "bin gefolgt", "habe gelernt",
                "habe bestanden", "habe verstanden ", "habe gesetzt", "habe bekommen", "habe begonnen",
                "habe erzählt", "habe versucht", "habe geschrieben", "bin gelaufen", "habe erklärt",
                "habe entsprochen", "habe gesessen", "bin gezogen", "habe geschienen",
                "bin gefallen", "habe gehört", "bin entstanden", "habe erhalten", "habe getroffen",
                "habe gesucht", "habe gelegt", "habe vorgestellt", "habe gehandelt",
                "habe erreicht", "habe getragen", "habe geschaffen / habe geschafft ", "habe gelesen",
                "habe verloren ", "habe dargestellt", "habe erkannt ", "habe entwickelt",
                "habe geredet", "habe ausgesehen", "bin erschienen", "habe gebildet ",
                "habe angefangen", "habe erwartet", "habe gewohnt", "habe betroffen ",
                "habe gewartet", "bin vergangen", "habe geholfen", "habe gewonnen",
                "habe geschlossen", "habe gefühlt", "habe geboten", "habe interessiert",
                "habe erinnert", "habe ergeben", "habe angeboten", "habe studiert", "habe verbunden",
                "habe angesehen", "habe gefehlt", "habe bedeutet", "habe verglichen"
        };

        // Starts with "sein" at index 0, so index 0 selects "sein", "war", "bin gewesen" and "to
        // be" across the four arrays.
        infinitives = new String[]{
                "sein", "\u00a0haben", "\u00a0werden", "\u00a0können", "\u00a0müssen", "\u00a0sagen", "\u00a0machen", "\u00a0geben",
                "\u00a0kommen", "\u00a0sollen", "\u00a0wollen", "\u00a0gehen", "\u00a0wissen", "\u00a0sehen", "\u00a0lassen",
                "\u00a0stehen", "\u00a0finden", "\u00a0bleiben", "\u00a0liegen", "\u00a0heißen", "\u00a0denken", "\u00a0nehmen", "\u00a0tun",
                "\u00a0dürfen", "\u00a0glauben", " halten", " nennen", " mögen", " zeigen", " führen",
                " sprechen", " bringen", " leben", " fahren", " meinen", " fragen", " kennen",
                " gelten", " stellen", " spielen", " arbeiten", " brauchen",
                " folgen", " lernen", " bestehen", " verstehen", " setzen", " bekommen",
                " beginnen", " erzählen", " versuchen", " schreiben", " laufen", " erklären",
                " entsprechen", " sitzen", " ziehen", " scheinen", " fallen",
                " gehören", " entstehen", " erhalten", " treffen", " suchen", " legen",
                " vorstellen", " handeln", " erreichen", " tragen", " schaffen", " lesen",
                " verlieren", " darstellen", " erkennen", " entwickeln", " reden", " aussehen",
                " erscheinen", " bilden", " anfangen", " erwarten", " wohnen", " betreffen",
                " warten", " vergehen", " helfen", " gewinnen", " schließen", " fühlen", " bieten",
                " interessieren", " erinnern", " ergeben", " anbieten", " studieren", " verbinden",
                " ansehen", " fehlen", " bedeuten", " vergleichen"
        };

        englishMeanings = new String[]{
                "to be", "to have", "to become", "to be able to, can", "to have to, must",
                "to say", "to do, make", "to give", "to come", "shall, ought to", "to want",
                "to go", "to know", "to see", "to let, allow, have done", "to stand", "to find",
                "to stay, remain", "to lie, be lying", "to be called", "to think", "to take",
                "to do", "to be allowed", "to believe", "to stop, hold", "to name, to call (a name)",
                "to like", "to show", "to lead", "to speak", "to bring, take", "to live",
                "to drive, ride, go", "to think, have an opinion", "to ask", "to know",
                "to be valid", "to place, set", "to play", "to work", "to need",
                "to follow", "to learn", "to exist, insist, pass (an exam)",
                "to understand", "to set, put, place", "to get, receive", "to begin",
                "to narrate, tell", "to try, attempt", "to write", "to run",
                "to explain", "to correspond", "to sit", "to pull, move", "to shine, seem, appear",
                "to fall", "to belong", "to originate, develop", "to receive", "to meet",
                "to search, look for ", "to lay, put", "to introduce, imagine", "to deal, trade",
                "to achieve, reach", "to carry, wear", "to manage, create", "to read", "to lose",
                "to depict, portray", "to recognize, admit", "to develop", "to talk",
                "to appear, look (a certain way)", "to appear", "to form, educate", "to begin",
                "to expect", "to live", "to affect, concern", "to wait", "to elapse; to decay",
                "to help", "to win", "to close", "to feel", "to offer", "to interest ",
                "to remember", "to result in", "to offer", "to study", "to connect, link",
                "to look at, watch", "to lack, be missing, be absent", "to mean", "to compare"
        };

        // fill count-indices
        indices = new Integer[infinitives.length];
        // Fills indices with its own positions, for example indices[3] = 3, which selects
        // "können", "konnte", "habe gekonnt" and "to be able to, can". The indices array is only
        // valid for the other arrays as far as they are at least as long as infinitives.
        for (int i = 0; i < infinitives.length; ++i) {
            indices[i] = i;
        }
    }
}
