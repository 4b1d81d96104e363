/*
 * Holds one book's fields as plain strings. Each field is read and written only through its getter
 * and setter. Which fields carry values depends on whether the book is a borrowed one or a
 * catalogue one; the others stay null.
 */
package com.renbeno.school.library;

/**
 * One book: a borrowed one (title, author, return date) or a catalogue one (title, author,
 * publisher, book id).
 */
public class LibraryModel {

    private String title;
    private String author;
    /**
     * Stored exactly as given; no date parsing happens here.
     */
    private String returnDate;
    private String publishBy;
    private String bookId;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getReturnDate() {
        return returnDate;
    }

    public void setReturnDate(String returnDate) {
        this.returnDate = returnDate;
    }

    public String getPublishBy() {
        return publishBy;
    }

    public void setPublishBy(String publishBy) {
        this.publishBy = publishBy;
    }

    public String getBookId() {
        return bookId;
    }

    public void setBookId(String bookId) {
        this.bookId = bookId;
    }
}
