/*
 * Collects the column names, sort orders, projections and content URIs used to query conversations
 * through a content provider. Column constants are bare names with no table prefix. PROJECTION
 * lists all eighteen in declaration order, which fixes the cursor index of each column.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.net.Uri;

public class ConversationContract extends BaseContract {

    /**
     * A column named _id is what Android's CursorAdapter requires as the row id.
     */
    public static final String COLUMN_ID                       = "_id";
    public static final String COLUMN_NAME                     = "nome";
    public static final String COLUMN_COMPLEMENT_NAME          = "nome_complementar";
    public static final String COLUMN_CREATOR                  = "criador";
    public static final String COLUMN_CREATOR_ID               = "idCriador";
    public static final String COLUMN_ACTIVE                   = "ativo";
    public static final String COLUMN_USER_CAN_DEACTIVATE      = "usuarioPodeInativar";
    public static final String COLUMN_USER_CAN_APPROVE_MESSAGE = "usuarioPodeAprovarMensagens";
    public static final String COLUMN_REPRESENTATIVE_IMAGE     = "openFotoRepresentativa";
    public static final String COLUMN_IDENTIFIER               = "identificador";
    public static final String COLUMN_TYPE                     = "tipoConversa";
    public static final String COLUMN_UNREAD_COUNT             = "totalMensagensNaoLidas";
    public static final String COLUMN_UNAPPROVED_COUNT         = "totalMensagensAguardandoAprovacao";
    public static final String COLUMN_LAST_ACTIVITY_DATE       = "dataUltimaAtividade";
    public static final String COLUMN_LAST_MESSAGE             = "lastMessage";
    public static final String COLUMN_IS_SELECTED              = "isSelected";
    public static final String COLUMN_SUPLEMENTARY_DATA        = "dadosComplementares";
    public static final String COLUMN_MEMBERS_NAME             = "nameMembers";

    /**
     * Newest activity first; DATETIME parses the stored text, and rows it cannot parse get NULL,
     * which sorts last under DESC.
     */
    public static String SORT_ORDER = String.format("DATETIME(%s) %s", COLUMN_LAST_ACTIVITY_DATE, "DESC") ;

    /**
     * isSelected DESC puts selected rows (1) before unselected ones (0), then orders each group by
     * newest activity.
     */
    public static String SELECTED_SORT_ORDER = String.format("%s %s, DATETIME(%s) %s",  COLUMN_IS_SELECTED, "DESC", COLUMN_LAST_ACTIVITY_DATE, "DESC");

    /**
     * Makes the query return one row holding the unread total over all matching conversations; SUM
     * gives NULL when no rows match.
     */
    public static String[] SUM_UNREAD_PROJECTION = new String[] {
            String.format(" SUM (%s)", COLUMN_UNREAD_COUNT)
    };

    /**
     * CONVERSATIONS_URI is this authority plus the conversas path segment.
     */
    public static final Uri CONTENT_URI             = Uri.parse("content://br.com.eem.eaar.conversationprovider");
    public static final Uri CONVERSATIONS_URI       = Uri.withAppendedPath(CONTENT_URI, "conversas");

    /**
     * Index 0 is _id, index 11 is totalMensagensNaoLidas and index 17 is nameMembers.
     */
    public static String[] PROJECTION = new String[]{
            COLUMN_ID,
            COLUMN_NAME,
            COLUMN_COMPLEMENT_NAME,
            COLUMN_CREATOR,
            COLUMN_CREATOR_ID,
            COLUMN_ACTIVE,
            COLUMN_USER_CAN_DEACTIVATE,
            COLUMN_USER_CAN_APPROVE_MESSAGE,
            COLUMN_REPRESENTATIVE_IMAGE,
            COLUMN_IDENTIFIER,
            COLUMN_TYPE,
            COLUMN_UNREAD_COUNT,
            COLUMN_UNAPPROVED_COUNT,
            COLUMN_LAST_ACTIVITY_DATE,
            COLUMN_LAST_MESSAGE,
            COLUMN_IS_SELECTED,
            COLUMN_SUPLEMENTARY_DATA,
            COLUMN_MEMBERS_NAME
    };
}
