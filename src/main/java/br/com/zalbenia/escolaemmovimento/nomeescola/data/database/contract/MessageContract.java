/*
 * Defines the message table: column names, SQL to create and drop it, the default sort, a read
 * projection and provider URIs. CREATE_TABLE links each message to a conversation through
 * idConversa.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import android.net.Uri;

public class MessageContract extends BaseContract {

    public static final String COLUMN_ID            = "_id";
    public static final String COLUMN_BODY          = "corpo";
    public static final String COLUMN_DATE          = "data";
    public static final String COLUMN_SEND_DATE     = "dataEnvio";
    public static final String COLUMN_IS_FROM_AUTH  = "enviadaPeloUsuarioAutenticado";
    public static final String COLUMN_CONVERSATION  = "idConversa";
    public static final String COLUMN_USER_ID       = "idUsuarioRemetente";
    public static final String COLUMN_USER_NAME     = "nomeRemetente";
    public static final String COLUMN_USER_PHOTO    = "openUrlFoto";
    public static final String COLUMN_STATUS        = "status";
    public static final String COLUMN_STATUS_STRING = "statusMensagemString";
    public static final String COLUMN_SYSTEM_MESSAGE= "mensagemSistema";
    public static final String COLUMN_UNREAD_COUNT  = "naoLidas";

    /**
     * Oldest first; rows whose date text datetime cannot parse get NULL, which sorts ahead of all
     * others under ASC.
     */
    public static String SORT_ORDER = String.format("datetime(%s) %s", COLUMN_DATE, "ASC") ;

    /**
     * A separate authority from the conversation provider.
     */
    final public static Uri CONTENT_URI             = Uri.parse("content://br.com.eem.eaar.talkprovider");
    final public static Uri MESSAGES_URI            = Uri.withAppendedPath(CONTENT_URI, "mensagens");

    /**
     * Thirteen columns; email_user and the mensagens text column declared in CREATE_TABLE are not
     * among them, so cursors built from this projection never include them.
     */
    public static String[] PROJECTION = new String[] {
            COLUMN_ID,
            COLUMN_BODY,
            COLUMN_DATE,
            COLUMN_SEND_DATE,
            COLUMN_IS_FROM_AUTH,
            COLUMN_CONVERSATION,
            COLUMN_USER_ID,
            COLUMN_USER_NAME,
            COLUMN_USER_PHOTO,
            COLUMN_STATUS,
            COLUMN_STATUS_STRING,
            COLUMN_SYSTEM_MESSAGE,
            COLUMN_UNREAD_COUNT
    };

    /**
     * SQLite has no boolean type, so COLUMN_IS_FROM_AUTH and COLUMN_SYSTEM_MESSAGE are declared
     * integer. SQLite enforces the foreign key to conversas(_id) only when foreign key support is
     * enabled on the connection.
     */
    public static String CREATE_TABLE = "CREATE TABLE " +
            "mensagens" + " ( " +
            COLUMN_ID + " integer PRIMARY KEY, " +
            "email_user" + " text, " +
            "mensagens" + " text, " +
            COLUMN_BODY + " text, " +
            COLUMN_DATE + " text, " +
            COLUMN_SEND_DATE + " text, " +
            COLUMN_IS_FROM_AUTH + " integer, " +
            COLUMN_CONVERSATION + " integer, " +
            COLUMN_USER_ID + " integer, " +
            COLUMN_USER_NAME + " text, " +
            COLUMN_USER_PHOTO + " text, " +
            COLUMN_STATUS + " integer, " +
            COLUMN_STATUS_STRING + " text, " +
            COLUMN_SYSTEM_MESSAGE + " integer, " +
            COLUMN_UNREAD_COUNT + " integer, " +
            " FOREIGN KEY( " + COLUMN_CONVERSATION + " ) " +
            "REFERENCES " + "conversas" + "( " + COLUMN_ID + " ) " +
            " ); ";

    /**
     * IF EXISTS lets this run without error when the table was never created.
     */
    public static String DROP_TABLE = "DROP TABLE IF EXISTS " + "mensagens";
}
