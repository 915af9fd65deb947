/*
 * Creates throwaway SQLite tables, mostly from the contracts' column lists or DDL, fills a few
 * rows and runs the contracts' projections, selections, joins and sort orders on them. The helpers
 * turn qualified names into bare columns, insert column/value pairs and read one column of a
 * cursor into a list.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteConstraintException;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed.FeedContract;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed.FeedStudentContract;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition.RequisitionCommentContract;
import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.requisition.RequisitionContract;

/**
 * Runs the contracts' SQL on SQLite over tables with just the columns the contracts name.
 */
@RunWith(RobolectricTestRunner.class)
public class ContractSqlTest {

    /**
     * An in-memory database; with a new test instance per test, each test starts with no tables.
     */
    private final SQLiteDatabase db = SQLiteDatabase.create(null);

    /** Creates a table of NUMERIC columns, dropping the "table." qualifier of each name. */
    private void table(String name, String... columns) {
        List<String> definitions = new ArrayList<>();
        for (String column : columns) {
            // Keeps what follows the first dot, so conversas._id gives _id; with no dot indexOf is
            // -1 and the whole name stays. NUMERIC affinity stores "2" as the integer 2 but leaves
            // timestamps as text.
            definitions.add(column.substring(column.indexOf('.') + 1) + " NUMERIC");
        }
        db.execSQL("CREATE TABLE " + name + " (" + String.join(", ", definitions) + ")");
    }

    /** Inserts one row given as column, value, column, value... */
    private void insert(String table, String... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            // Values go in as strings; an odd number of arguments throws
            // ArrayIndexOutOfBoundsException on the last key.
            values.put(pairs[i], pairs[i + 1]);
        }
        // Throws on a constraint failure, which the feed test's duplicate check needs; plain
        // insert would return -1.
        db.insertOrThrow(table, null, values);
    }

    /** The values of one column of every row, in cursor order. */
    private static List<String> column(Cursor cursor, String column) {
        List<String> values = new ArrayList<>();
        while (cursor.moveToNext()) {
            // Fails on a column missing from the projection; SQL NULL reads as null, which the
            // requisition test expects.
            values.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
        }
        // Closed here, so callers pass the query straight in.
        cursor.close();
        return values;
    }

    @Test
    public void conversationsPutSelectedFirstAndSumUnread() {
        table("conversas", ConversationContract.PROJECTION);
        insert("conversas", "_id", "1", "isSelected", "0", "dataUltimaAtividade", "2026-01-03 10:00:00", "totalMensagensNaoLidas", "2");
        insert("conversas", "_id", "2", "isSelected", "1", "dataUltimaAtividade", "2026-01-01 10:00:00", "totalMensagensNaoLidas", "3");
        insert("conversas", "_id", "3", "isSelected", "1", "dataUltimaAtividade", "2026-01-02 10:00:00", "totalMensagensNaoLidas", "0");
        insert("conversas", "_id", "4", "isSelected", "0", "dataUltimaAtividade", "2026-01-01 09:00:00", "totalMensagensNaoLidas", "0");

        // Selected rows first, later activity first within each group: selected 3 before 2, then
        // unselected 1 before 4.
        assertEquals(Arrays.asList("3", "2", "1", "4"), column(db.query("conversas", ConversationContract.PROJECTION,
                null, null, null, null, ConversationContract.SELECTED_SORT_ORDER), "_id"));

        Cursor sum = db.query("conversas", ConversationContract.SUM_UNREAD_PROJECTION, null, null, null, null, null);
        assertTrue(sum.moveToFirst());
        // Unread totals 2 + 3 + 0 + 0 = 5.
        assertEquals(5, sum.getInt(0));
        sum.close();
        Cursor none = db.query("conversas", ConversationContract.SUM_UNREAD_PROJECTION, "_id = ?", new String[]{"9"}, null, null, null);
        assertTrue(none.moveToFirst());
        // SUM over no rows still yields one row, holding NULL rather than 0.
        assertTrue(none.isNull(0));
        none.close();
    }

    @Test
    public void messagesComeInDateOrderAndDropTwice() {
        db.execSQL(MessageContract.CREATE_TABLE);
        insert("mensagens", "_id", "1", "data", "2026-01-02T08:00:00");
        insert("mensagens", "_id", "2", "data", "2026-01-01T09:00:00");
        insert("mensagens", "_id", "3", "data", "2026-01-01T08:30:00");

        // Ascending by timestamp text: 3 at 08:30 and 2 at 09:00 on the same day, then 1 a day
        // later.
        assertEquals(Arrays.asList("3", "2", "1"), column(db.query("mensagens", MessageContract.PROJECTION,
                null, null, null, null, MessageContract.SORT_ORDER), "_id"));

        db.execSQL(MessageContract.DROP_TABLE);
        // A second drop passing shows DROP_TABLE tolerates a missing table.
        db.execSQL(MessageContract.DROP_TABLE);
    }

    @Test
    public void feedGivesAStudentsRowsAndThoseForAllUsersNewestFirst() {
        db.execSQL(FeedStudentContract.CREATE_TABLE);
        // Running CREATE_TABLE twice without error shows it skips an existing table.
        db.execSQL(FeedStudentContract.CREATE_TABLE);
        insert("feedStudent", "FEED_ID", "1", "FEED_ID_STUDENT", "7");
        insert("feedStudent", "FEED_ID", "3", "FEED_ID_STUDENT", "8");
        // A constraint in CREATE_TABLE rejects a repeated FEED_ID and FEED_ID_STUDENT pair.
        assertThrows(SQLiteConstraintException.class, () -> insert("feedStudent", "FEED_ID", "1", "FEED_ID_STUDENT", "7"));
        table("feed", FeedContract.PROJECTION);
        // Row 1 is linked to student 7, row 2 is for all users with no link row, row 3 is linked
        // to student 8.
        insert("feed", "_id", "1", "data", "2026-01-01 10:00:00", "todosUsuarios", "0", "tipo", "0", "unread", "1");
        insert("feed", "_id", "2", "data", "2026-01-03 10:00:00", "todosUsuarios", "1", "tipo", "1", "unread", "0");
        insert("feed", "_id", "3", "data", "2026-01-02 10:00:00", "todosUsuarios", "0", "tipo", "1", "unread", "1");

        assertEquals(Arrays.asList("2", "1"), column(db.query(FeedContract.JOIN_CLAUSE, FeedContract.PROJECTION,
                FeedContract.STUDENT_SELECTION, new String[]{"7"}, null, null, FeedContract.SORT_ORDER), "_id"));
        // UNREAD_FILTER drops row 2, whose unread is 0.
        assertEquals(Arrays.asList("1"), column(db.query(FeedContract.JOIN_CLAUSE, FeedContract.PROJECTION,
                FeedContract.STUDENT_SELECTION + " AND " + FeedContract.UNREAD_FILTER, new String[]{"7"}, null, null,
                FeedContract.SORT_ORDER), "_id"));
    }

    @Test
    public void requisitionsJoinTheirPeopleAndCommentsComeOldestFirst() {
        // Only the first 19 projection entries become solicitacoes columns; teamId is added beside
        // them.
        List<String> columns = new ArrayList<>(Arrays.asList(RequisitionContract.PROJECTION).subList(0, 19));
        columns.add("teamId");
        table("solicitacoes", columns.toArray(new String[0]));
        table("canais", "_id", "nome", "descricao", "openImagemRepresentativa", "tipo");
        table("solicitante", "_id", "nome", "openFotoUsuario");
        table("atendente", "_id", "nome", "openFotoUsuario");
        table("clientes", "_id", "nome", "openUrlFoto");
        table("turma", "_id", "nome", "unidade", "turno");
        insert("canais", "_id", "1", "nome", "Secretaria", "descricao", "Documentos");
        insert("solicitante", "_id", "1", "nome", "Ana Souza");
        // Requisition 1 points at the existing channel and requester, unseen and open; requisition
        // 2 points at ids with no rows and is closed.
        insert("solicitacoes", "_id", "1", "idChannel", "1", "requesterId", "1", "descricao", "Boletim",
                "dataUltimaAlteracao", "2026-01-02 10:00:00", "naoVisualizado", "1", "arquivado", "0", "status", "ABERTA");
        insert("solicitacoes", "_id", "2", "idChannel", "2", "requesterId", "2", "descricao", "Uniforme",
                "dataUltimaAlteracao", "2026-01-01 10:00:00", "naoVisualizado", "0", "arquivado", "0", "status", "FECHADA");

        // Requisition 2 still comes back, with null names, so TABLE_JOIN keeps requisitions whose
        // channel or requester is missing; SORT_ORDER puts 1 first.
        assertEquals(Arrays.asList("Ana Souza", null), column(db.query(RequisitionContract.TABLE_JOIN,
                RequisitionContract.PROJECTION, null, null, null, null, RequisitionContract.SORT_ORDER),
                RequisitionContract.COLUMN_REQUESTER_NAME));
        assertEquals(Arrays.asList("Secretaria", null), column(db.query(RequisitionContract.TABLE_JOIN,
                RequisitionContract.PROJECTION, null, null, null, null, RequisitionContract.SORT_ORDER),
                RequisitionContract.COLUMN_CHANNEL_NAME));

        // Each placeholder takes the pattern; only requisition 1's requester name contains it, so
        // the search covers the requester's name and ignores case.
        assertEquals(Arrays.asList("1"), column(db.query(RequisitionContract.TABLE_JOIN, RequisitionContract.PROJECTION,
                RequisitionContract.SEARCH_SELECTION, new String[]{"%ana%", "%ana%", "%ana%"}, null, null, null), "_id"));
        // Arguments bind in concatenated order; "aberta" matching the stored ABERTA shows the
        // status test ignores case.
        assertEquals(Arrays.asList("1"), column(db.query(RequisitionContract.TABLE_JOIN, RequisitionContract.PROJECTION,
                RequisitionContract.ID_SELECTION + " AND " + RequisitionContract.ARCHIVED_SELECTION + " AND "
                        + RequisitionContract.STATUS_SELECTION, new String[]{"1", "0", "aberta"}, null, null, null), "_id"));

        Cursor unread = db.query("solicitacoes", RequisitionContract.UNREAD_PROJECTION, null, null, null, null, null);
        assertTrue(unread.moveToFirst());
        // Only requisition 1 is unseen, so the unread projection gives 1.
        assertEquals(1, unread.getInt(0));
        unread.close();

        table("comentarios", RequisitionCommentContract.PROJECTION);
        insert("comentarios", "_id", "1", "dataCriacao", "2026-01-02 10:00:00");
        insert("comentarios", "_id", "2", "dataCriacao", "2026-01-01 10:00:00");
        // Oldest first: comment 2, created a day before 1, leads.
        assertEquals(Arrays.asList("2", "1"), column(db.query("comentarios", RequisitionCommentContract.PROJECTION,
                null, null, null, null, RequisitionCommentContract.SORT_ORDER), "_id"));
    }
}
