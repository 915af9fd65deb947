/*
 * Describes the table that pairs feed items with student ids, with its provider URIs and creation
 * SQL.
 */
package br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.feed;

import android.net.Uri;

import br.com.zalbenia.escolaemmovimento.nomeescola.data.database.contract.BaseContract;

public class FeedStudentContract extends BaseContract {

    public static final String COLUMN_FEED_ID               = "FEED_ID";
    public static final String COLUMN_STUDENT_ID            = "FEED_ID_STUDENT";

    public static final Uri CONTENT_URI                     = Uri.parse("content://br.com.eem.eaar.feedStudentProvider");
    public static final Uri FEED_STUDENT_URI                = Uri.withAppendedPath(CONTENT_URI, "feedStudent");
    public static final Uri FEED_STUDENT_ID_URI             = Uri.withAppendedPath(CONTENT_URI, "feedStudent_id");

    /**
     * The composite key allows one row per feed and student pair, so inserting the same pair twice
     * violates the key; IF NOT EXISTS makes rerunning it harmless.
     */
    public static final String CREATE_TABLE                 = " CREATE TABLE IF NOT EXISTS " +
            "feedStudent" + " ( " +
            COLUMN_FEED_ID + " integer, " +
            COLUMN_STUDENT_ID + " integer, " +
            String.format(" PRIMARY KEY (%s, %s));", COLUMN_FEED_ID, COLUMN_STUDENT_ID);
}
