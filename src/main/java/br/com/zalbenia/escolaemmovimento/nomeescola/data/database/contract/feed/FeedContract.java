/*
 * Provides the feed table's columns, its provider URIs and the SQL fragments for querying feed
 * items per student. Columns carry the feed. prefix so they stay unambiguous once JOIN_CLAUSE
 * brings in feedStudent. STUDENT_SELECTION takes one bound argument, the student id.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

public class FeedContract extends BaseContract {

    public static final String COLUMN_ID                = "feed._id";
    public static final String COLUMN_IS_UNREAD         = "feed.isUnread";
    public static final String COLUMN_UNREAD            = "feed.unread";
    public static final String COLUMN_STUDENT           = "feed.idAluno";
    public static final String COLUMN_SUMARY            = "feed.sumario";
    public static final String COLUMN_MESSAGE_BODY      = "feed.corpoMensagem";
    public static final String COLUMN_DATE              = "feed.data";
    public static final String COLUMN_TYPE              = "feed.tipo";
    public static final String COLUMN_SENDER            = "feed.remetente";
    public static final String COLUMN_POSSIBLES_ANSWERS = "feed.possiveisRespostas";
    public static final String COLUMN_HAS_ANNEX         = "feed.temAnexo";
    public static final String COLUMN_EVENT_ID          = "feed.idEvento";
    public static final String COLUMN_OPEN_IMAGE_URL    = "feed.openImagemUrl";
    public static final String COLUMN_DATE_ALTERATION   = "feed.dataAlteracao";
    public static final String COLUMN_ALL_USERS         = "feed.todosUsuarios";

    /**
     * Newest first, on the unprefixed data column.
     */
    public static String SORT_ORDER = String.format("DATETIME(%s) %s", "data", "DESC") ;

    public static final Uri CONTENT_URI             = Uri.parse("content://br.com.eem.eaar.feedprovider");
    public static final Uri FEED_URI                = Uri.withAppendedPath(CONTENT_URI, "feed");
    public static final Uri FEED_ID_URI             = Uri.withAppendedPath(CONTENT_URI, "feed_id");

    /**
     * Fifteen prefixed columns, in the order cursor readers index them.
     */
    public static String[] PROJECTION = new String[] {
            COLUMN_ID,
            COLUMN_IS_UNREAD,
            COLUMN_UNREAD,
            COLUMN_STUDENT,
            COLUMN_SUMARY,
            COLUMN_MESSAGE_BODY,
            COLUMN_DATE,
            COLUMN_TYPE,
            COLUMN_SENDER,
            COLUMN_POSSIBLES_ANSWERS,
            COLUMN_HAS_ANNEX,
            COLUMN_EVENT_ID,
            COLUMN_OPEN_IMAGE_URL,
            COLUMN_DATE_ALTERATION,
            COLUMN_ALL_USERS
    };

    /**
     * Keeps only rows whose unread is greater than 0.
     */
    public static String UNREAD_FILTER = " ( " + "unread" + " > " + "0" + " ) ";
    public static String STUDENT_SELECTION = " (" + FeedStudentContract.COLUMN_STUDENT_ID + " = ? OR " + "todosUsuarios" + " = 1) ";

    public static String JOIN_CLAUSE  = String.format(" %s LEFT JOIN %s ON (%s.%s = %s.%s) ",
            "feed",
            "feedStudent",
            "feed",
            "_id",
            "feedStudent",
            FeedStudentContract.COLUMN_FEED_ID);
}
