/*
 * Builds the query pieces for listing requisitions together with their canais, solicitante,
 * atendente, clientes and turma rows. TABLE_JOIN is the FROM text. PROJECTION reads base columns
 * with a solicitacoes. prefix and renames each joined column with AS. The selections carry ?
 * placeholders for bound values. PROJECTION and the selections only resolve against TABLE_JOIN,
 * because they name the joined tables and the AS aliases.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

public class RequisitionContract extends BaseContract {

    // region Columns
    public static final String COLUMN_ID                        = "solicitacoes._id";
    /**
     * Base-table columns carry the solicitacoes. prefix because joined tables also have _id, nome
     * and descricao columns, which would otherwise be ambiguous.
     */
    public static final String COLUMN_CHANNEL                   = "solicitacoes.idChannel";
    public static final String COLUMN_DESCRIPTION               = "solicitacoes.descricao";
    public static final String COLUMN_CREATION_DATE             = "solicitacoes.dataCriacao";
    public static final String COLUMN_LAST_UPDATE_DATE          = "solicitacoes.dataUltimaAlteracao";
    public static final String COLUMN_STATUS                    = "solicitacoes.status";
    public static final String COLUMN_USER_REQUESTER            = "solicitacoes.usuarioSolicitante";
    public static final String COLUMN_USER_CAN_SERVE            = "solicitacoes.usuarioPodeAtender";
    public static final String COLUMN_CANCELED                  = "solicitacoes.podeSerCanceladaPeloSolicitante";
    public static final String COLUMN_HAS_COMMENTS              = "solicitacoes.permiteComentariosPeloSolicitante";
    public static final String COLUMN_HAS_STANDARD_RESPONSES    = "solicitacoes.existemRespostasPadroes";
    public static final String COLUMN_ONLY_USE_STANDARD_RESPONSES = "solicitacoes.usarSomenteRespostasPadroes";
    public static final String COLUMN_USER_REQUESTER_ID         = "solicitacoes.requesterId";
    public static final String COLUMN_USER_ATTENDANT_ID         = "solicitacoes.attendantId";
    public static final String COLUMN_CLIENT_ID                 = "solicitacoes.clientId";
    public static final String COLUMN_FILED                     = "solicitacoes.arquivado";
    public static final String COLUMN_INVISIBLE                 = "solicitacoes.naoVisualizado";
    public static final String COLUMN_I_AM_ATTENDANT            = "solicitacoes.souAtendente";
    public static final String COLUMN_URL_IMAGE                 = "solicitacoes.urlAnexo";
    /**
     * From here down the names are aliases given in PROJECTION, not stored columns, so they exist
     * only in this join's result set.
     */
    public static final String COLUMN_REQUESTER_NAME            = "requesterName";
    public static final String COLUMN_REQUESTER_AVATAR          = "requesterAvatar";
    public static final String COLUMN_ATTENDANT_NAME            = "attendantName";
    public static final String COLUMN_ATTENDANT_AVATAR          = "attendantAvatar";
    public static final String COLUMN_CLIENT_NAME               = "clientName";
    public static final String COLUMN_CLIENT_AVATAR             = "clientAvatar";
    public static final String COLUMN_CHANNEL_NAME              = "channelName";
    public static final String COLUMN_CHANNEL_DESCRIPTION       = "channelDescription";
    public static final String COLUMN_CHANNEL_URL               = "channelUrl";
    public static final String COLUMN_CHANNEL_TYPE              = "channelType";
    public static final String COLUMN_TEAM_NAME                 = "teamName";
    public static final String COLUMN_TEAM_UNIT                 = "teamUnit";
    public static final String COLUMN_TEAM_SHIFT                = "teamShift";
    // endregion

    public static String SORT_ORDER                 = String.format("DATETIME(%s) %s", "dataUltimaAlteracao", "DESC");
    /**
     * SORT_ORDER above lists the newest change first. This projection returns one row with the sum
     * of naoVisualizado over matching requisitions, or NULL when none match.
     */
    public static String[] UNREAD_PROJECTION        = new String[] {
            " SUM (" + "naoVisualizado" + ")" + "  " };
    /**
     * Takes three bound arguments, one per ?; passing %ana% for each matches a row whose requester
     * name, description or channel name contains ana. The parentheses keep the OR together when it
     * is ANDed with other selections.
     */
    public static String SEARCH_SELECTION           = "( " + COLUMN_REQUESTER_NAME + " LIKE ?  OR " + COLUMN_DESCRIPTION + " LIKE ? OR " + COLUMN_CHANNEL_NAME + " LIKE ?" + " )";
    /**
     * Prefixed so _id resolves to the requisition rather than to a joined table's _id.
     */
    public static String ID_SELECTION               = COLUMN_ID + " =  ?";
    /**
     * One argument, compared with arquivado.
     */
    public static String ARCHIVED_SELECTION         = "arquivado" + " = ? ";
    /**
     * LIKE lets the argument be a pattern, and SQLite compares ASCII letters case-insensitively,
     * so abc matches ABC.
     */
    public static String STATUS_SELECTION           = "status" + " LIKE ?";
    public static final Uri CONTENT_URI             = Uri.parse("content://br.com.eem.eaar.requisitionprovider");
    /**
     * REQUISITIONS_URI is the authority plus the solicitacoes path segment.
     */
    public static final Uri REQUISITIONS_URI        = Uri.withAppendedPath(CONTENT_URI, "solicitacoes");

    /**
     * Thirty-two entries: nineteen prefixed base columns, then thirteen joined columns renamed
     * with AS. So requesterName arrives at index 19 from solicitante.nome, and teamShift at index
     * 31.
     */
    public static String[] PROJECTION = new String[] {
            COLUMN_ID,
            COLUMN_CHANNEL,
            COLUMN_DESCRIPTION,
            COLUMN_CREATION_DATE,
            COLUMN_LAST_UPDATE_DATE,
            COLUMN_STATUS,
            COLUMN_USER_REQUESTER,
            COLUMN_USER_CAN_SERVE,
            COLUMN_CANCELED,
            COLUMN_HAS_COMMENTS,
            COLUMN_HAS_STANDARD_RESPONSES,
            COLUMN_ONLY_USE_STANDARD_RESPONSES,
            COLUMN_USER_REQUESTER_ID,
            COLUMN_USER_ATTENDANT_ID,
            COLUMN_CLIENT_ID,
            COLUMN_FILED,
            COLUMN_INVISIBLE,
            COLUMN_I_AM_ATTENDANT,
            COLUMN_URL_IMAGE,
            String.format("%s AS %s", "solicitante.nome", COLUMN_REQUESTER_NAME),
            String.format("%s AS %s", "solicitante.openFotoUsuario", COLUMN_REQUESTER_AVATAR),
            String.format("%s AS %s", "atendente.nome", COLUMN_ATTENDANT_NAME),
            String.format("%s AS %s", "atendente.openFotoUsuario", COLUMN_ATTENDANT_AVATAR),
            String.format("%s AS %s", "clientes.nome", COLUMN_CLIENT_NAME),
            String.format("%s AS %s", "clientes.openUrlFoto", COLUMN_CLIENT_AVATAR),
            String.format("%s AS %s", "canais.nome", COLUMN_CHANNEL_NAME),
            String.format("%s AS %s", "canais.descricao", COLUMN_CHANNEL_DESCRIPTION),
            String.format("%s AS %s", "canais.openImagemRepresentativa", COLUMN_CHANNEL_URL),
            String.format("%s AS %s", "canais.tipo", COLUMN_CHANNEL_TYPE),
            String.format("%s AS %s", "turma.nome", COLUMN_TEAM_NAME),
            String.format("%s AS %s", "turma.unidade", COLUMN_TEAM_UNIT),
            String.format("%s AS %s", "turma.turno", COLUMN_TEAM_SHIFT)
    };

    /**
     * Each LEFT JOIN keeps requisitions with no match in that table and fills its aliased columns
     * with NULL; a requisition with no attendant still appears, with attendantName NULL. The turma
     * join uses solicitacoes.teamId, which has no COLUMN_ constant and is not read by PROJECTION.
     */
    public static String TABLE_JOIN =
            "solicitacoes" + " LEFT JOIN " +
                    "canais" + " ON " +
                    COLUMN_CHANNEL + " =  " + "canais._id" + " " + " LEFT JOIN " +
                    "solicitante" + " ON " +
                    COLUMN_USER_REQUESTER_ID + " = " + "solicitante._id" + " " + " LEFT JOIN " +
                    "atendente" + " ON " +
                    COLUMN_USER_ATTENDANT_ID + " = " + "atendente._id" + " " +  " LEFT JOIN " +
                    "clientes" + " ON " +
                    COLUMN_CLIENT_ID + " = " + "clientes._id" + " " +  " LEFT JOIN " +
                    "turma" + " ON " +
                    "solicitacoes.teamId" + " = " + "turma._id" + " " ;

}
