/*
 * Checks the two SQLite-backed stores in a Robolectric application context: TextDB keeps joke rows
 * that queryAll returns and deleteByHashId removes, and PictureDB keeps picture rows with their
 * URL apart from the text rows.
 */
package com.evsatia.joke.database;

import static org.junit.Assert.assertEquals;

import com.evsatia.joke.bean.NewsImgBean;
import com.evsatia.joke.bean.NewsJokeBean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {

    @Test
    public void textRowsAreStoredReadBackAndDeletedByHashId() {
        TextDB db = new TextDB(RuntimeEnvironment.getApplication());
        NewsJokeBean joke = new NewsJokeBean();
        joke.setContent("a joke");
        joke.setHashId("h1");
        joke.setUnixtime("1600000000");
        joke.setUpdatetime("2020-09-13");
        db.insert(joke);
        // This bean has only a hash id set, and the count of one below expects it to be left out,
        // either when it is inserted or when rows are queried.
        NewsJokeBean incomplete = new NewsJokeBean();
        incomplete.setHashId("h2");
        db.insert(incomplete);

        List<NewsJokeBean> rows = db.queryAll();
        assertEquals(1, rows.size());
        assertEquals("a joke", rows.get(0).getContent());
        assertEquals("h1", rows.get(0).getHashId());
        // After deleting "h1" the table must read back empty, so the incomplete "h2" bean must not
        // show up as a row either.
        db.deleteByHashId("h1");
        assertEquals(0, db.queryAll().size());
    }

    @Test
    public void pictureRowsKeepTheirUrlInTheSameDatabaseFile() {
        // The single-row count relies on Robolectric giving each test a fresh application, so this
        // store starts empty.
        PictureDB db = new PictureDB(RuntimeEnvironment.getApplication());
        NewsImgBean picture = new NewsImgBean();
        picture.setContent("a picture");
        picture.setHashId("p1");
        picture.setUnixtime("1600000000");
        picture.setUpdatetime("2020-09-13");
        picture.setUrl("http://127.0.0.1/p1.png");
        db.insert(picture);

        List<NewsImgBean> rows = db.queryAll();
        assertEquals(1, rows.size());
        assertEquals("http://127.0.0.1/p1.png", rows.get(0).getUrl());
        // the text table lives in the same database.db and stays apart
        assertEquals(0, new TextDB(RuntimeEnvironment.getApplication()).queryAll().size());
    }
}
