/*
 * Reads a Google Sheets sheet as CSV through its gviz/tq endpoint and hands the results to App
 * Inventor blocks. Each request block builds a URL from sheetId, sheetName and a range or query.
 * GetFunction fetches that URL on a background thread and reshapes the CSV into JSON-array text, a
 * single list or one cell value. raiseEvent then fires the matching event on the UI thread.
 * Table-type events and ParseCSV store their text in SheetData, which each X-prefixed block parses
 * again on every call, treating element 0 as the title row. So one of those events or ParseCSV
 * must come before the X blocks return data.
 */
package com.valriren.spreadsheet;

import android.app.Activity;
import android.net.Uri;

import com.google.appinventor.components.annotations.DesignerProperty;
import com.google.appinventor.components.annotations.SimpleEvent;
import com.google.appinventor.components.annotations.SimpleFunction;
import com.google.appinventor.components.annotations.SimpleProperty;
import com.google.appinventor.components.runtime.AndroidNonvisibleComponent;
import com.google.appinventor.components.runtime.ComponentContainer;
import com.google.appinventor.components.runtime.EventDispatcher;
import com.google.appinventor.components.runtime.util.AsynchUtil;
import com.google.appinventor.components.runtime.util.YailList;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.json.simple.JSONArray;
import org.json.simple.parser.JSONParser;
import org.json.simple.parser.ParseException;

public class Spreadsheet extends AndroidNonvisibleComponent {
    /**
     * Context activity, used only to post finished requests back to the UI thread with
     * runOnUiThread.
     */
    private final Activity activity;

    /**
     * The last table text, held as a JSON array of row arrays with the titles first. It starts as
     * "[]", so the X blocks see no rows until a table arrives.
     */
    private String SheetData = "[]";
    /**
     * The field defaults match the designer defaults, so a request made before either property is
     * set asks for the sheet literally named by those words.
     */
    public String sheetId = "Spreadsheet ID";
    public String sheetName = "Sheet Name";

    public Spreadsheet(ComponentContainer container) {
        super(container.$form());
        // The form comes from $form for the superclass and the activity from $context; they are
        // kept separately.
        activity = container.$context();
    }

    // General Block Components

    @SimpleProperty(description = "Get your Spreadsheet ID to use")
    public String SheetID(){
        return sheetId;
    }

    @SimpleProperty(description = "Get your Sheet Name to use")
    public String SheetName(){
        return sheetName;
    }

    @DesignerProperty(defaultValue = "Spreadsheet ID", editorType = "String")
    @SimpleProperty(description = "The Spreadsheet ID to use")
    public void SheetID(String sheetId) {
        // The value is stored before the blank check, so an empty ID is kept and then the
        // RuntimeException is thrown.
        if (!this.sheetId.equals(sheetId)) {
            this.sheetId = sheetId;
        }
        if (this.sheetId.equals("")) throw new RuntimeException("Spreadsheet ID property cannot be blank.");
    }

    @DesignerProperty(defaultValue = "Sheet Name", editorType = "String")
    @SimpleProperty(description = "The Sheet Name to use")
    public void SheetName(String sheetName) {
        if (!this.sheetName.equals(sheetName)) {
            this.sheetName = sheetName;
        }
        // An empty name is stored first and then rejected with a RuntimeException, the same as in
        // SheetID.
        if (this.sheetName.equals("")) throw new RuntimeException("Sheet Name property cannot be blank.");
    }

    @SimpleFunction(description = "Get Sheet Data by Sheet Name")
    public void GetSheet() {
        // The sheet name and query texts are URL-encoded, so spaces, "&", "+" or "#" reach the
        // sheet as typed.
        String url = "https://docs.google.com/spreadsheets/d/" + sheetId + "/gviz/tq?tqx=out:csv&sheet=" + Uri.encode(sheetName);
        // "Table" makes GetFunction turn the whole CSV into JSON-array text, which GotSheet then
        // stores in SheetData.
        GetFunction(url,"GetSheet","Table");

    }

    @SimpleEvent(description = "Got Sheet Data")
    public void GotSheet(int code, String status, String response) {
        // The reply is stored even for failed requests, where it is "[[]]", so later X blocks then
        // work on an empty table.
        SheetData = response;
        EventDispatcher.dispatchEvent(this, "GotSheet", code, status, response);
    }

    @SimpleFunction(description = "Get Title Names in ListView")
    public void GetTitle() {
        // The range 1:1 limits the reply to the first row, which "List" mode turns into one flat
        // list.
        String url = "https://docs.google.com/spreadsheets/d/" + sheetId + "/gviz/tq?tqx=out:csv&sheet=" + Uri.encode(sheetName) + "&range=1:1";
        GetFunction(url,"GetTitle","List");
    }

    @SimpleEvent(description = "Event raised when Got Title")
    public void GotTitle(int code, String status, YailList response) {
        EventDispatcher.dispatchEvent(this, "GotTitle", code, status, response);
    }

    @SimpleFunction(description = "Get Row by Row Number")
    public void GetRow(int rowNumber) {
        // For example, rowNumber 3 gives range=3:3, so exactly one CSV line comes back for List
        // mode. The number counts sheet rows from 1.
        String url = "https://docs.google.com/spreadsheets/d/" + sheetId + "/gviz/tq?tqx=out:csv&sheet=" + Uri.encode(sheetName) + "&range=" + rowNumber + ":" + rowNumber;
        GetFunction(url,"GetRow","List");
    }

    @SimpleEvent(description = "Got Row Values in List")
    public void GotRow(int code, String status, YailList response) {
        EventDispatcher.dispatchEvent(this, "GotRow", code, status, response);
    }

    @SimpleFunction(description = "Get Range: to Column = A/B/C....Leave Blank for All Columns, to Rows Number = 20/50/100...")
    public void GetRange(String toColumn, String toRow) {
        // For example, ("C", "20") gives range=A1:C20. A blank toColumn gives A1:20, which the
        // block text describes as all columns up to row 20. Neither part is URL-encoded.
        String url = "https://docs.google.com/spreadsheets/d/" + sheetId + "/gviz/tq?tqx=out:csv&sheet=" + Uri.encode(sheetName) + "&range=A1:" + toColumn + toRow;
        GetFunction(url,"GetRange","Table");
    }

    @SimpleEvent(description = "Event raised when Got Range Data")
    public void GotRange(int code, String status, String response) {
        SheetData = response;
        EventDispatcher.dispatchEvent(this, "GotRange", code, status, response);
    }

    @SimpleFunction(description = "Get Single or Multiple Columns like A,B,C...")
    public void GetColumns(String ColumnName) {
        // For example, "A,C" sends the query SELECT A,C, and AllColumns supplies "*" for SELECT *.
        String url = "https://docs.google.com/spreadsheets/d/" + sheetId + "/gviz/tq?tqx=out:csv&sheet=" + Uri.encode(sheetName) + "&tq=" + Uri.encode("SELECT " + ColumnName);
        GetFunction(url,"GetColumns","Table");
    }

    @SimpleEvent(description = "Event raised when data returned")
    public void GotColumns(int code, String status, String data) {
        // Like the other table events, this overwrites SheetData, so only the most recent table
        // reply is kept for the X blocks.
        SheetData = data;
        EventDispatcher.dispatchEvent(this, "GotColumns", code, status, data);
    }

    @SimpleFunction(description = "Get Cell")
    public void GetCell(String columnName, int rowNumber) {
        String url = "https://docs.google.com/spreadsheets/d/" + sheetId + "/gviz/tq?tqx=out:csv&sheet=" + Uri.encode(sheetName) + "&range=" + columnName + rowNumber;
        // "Cell" mode strips the CSV quoting from the one value. GotCell does not touch SheetData.
        GetFunction(url,"GetCell","Cell");
    }

    @SimpleEvent(description = "Event raised when Got Cell Value")
    public void GotCell(int code, String status, String response) {
        EventDispatcher.dispatchEvent(this, "GotCell", code, status, response);
    }

    @SimpleProperty(description = "Get All Columns")
    public String AllColumns(){
        // A property that returns "*", meant to be passed as the column list to GetColumns,
        // ApplyFilter or GetSearch.
        return "*";
    }

    @SimpleFunction(description = "Apply Filter in Given Sheet")
    public void ApplyFilter(String columnsName,String filterQuery,String orderBy,int recordLimit){
        // All four clauses are always emitted. For example, ("A,B", "C > 5", "A", 10) gives SELECT
        // A,B WHERE C > 5 ORDER BY A LIMIT 10, so each argument must be a valid clause body.
        String url = "https://docs.google.com/spreadsheets/d/" + sheetId + "/gviz/tq?tqx=out:csv&sheet=" + Uri.encode(sheetName) + "&tq=" + Uri.encode("SELECT " + columnsName + " WHERE " + filterQuery + " ORDER BY " + orderBy + " LIMIT " + recordLimit);
        GetFunction(url,"ApplyFilter","Table");
    }

    @SimpleEvent(description = "Event raised when Filtered data Received")
    public void FilterResult(int code, String status, String response) {
        SheetData = response;
        EventDispatcher.dispatchEvent(this, "FilterResult", code, status, response);
    }

    @SimpleFunction(description = "Get Search in Sheet: Column = A/B/C... and condition in Columns Like: A = 5")
    public void GetSearch(String columns,String condition){
        String url = "https://docs.google.com/spreadsheets/d/" + sheetId + "/gviz/tq?tqx=out:csv&sheet=" + Uri.encode(sheetName) + "&tq=" + Uri.encode("SELECT " + columns + " WHERE " + condition);
        GetFunction(url,"GetSearch","Table");
    }

    @SimpleEvent(description = "Event raised when Get Searched data Received")
    public void SearchResult(int code, String status, String response) {
        SheetData = response;
        EventDispatcher.dispatchEvent(this, "SearchResult", code, status, response);
    }

    @SimpleFunction(description = "Advance Search in Column = A/B/C... and Get All Find Text Rows")
    public void FindText(String searchColumns,String searchQuery){
        // searchQuery is placed inside single quotes, so for example ("B", "ab") gives SELECT *
        // WHERE B CONTAINS 'ab' and matches cells that contain that text.
        String url = "https://docs.google.com/spreadsheets/d/" + sheetId + "/gviz/tq?tqx=out:csv&sheet=" + Uri.encode(sheetName) + "&tq=" + Uri.encode("SELECT * WHERE " + searchColumns + " CONTAINS '" + searchQuery + "'");
        GetFunction(url,"FindText","Table");
    }

    @SimpleEvent(description = "Event raised when Find Text data Received")
    public void TextResult(int code, String status, String response) {
        SheetData = response;
        EventDispatcher.dispatchEvent(this, "TextResult", code, status, response);
    }

    @SimpleFunction(description = "Apply Query Result in Sheet")
    public void RunQuery(String query){
        String url = "https://docs.google.com/spreadsheets/d/" + sheetId + "/gviz/tq?tqx=out:csv&sheet=" + Uri.encode(sheetName) + "&tq=" + Uri.encode(query);
        // The query goes through as written, after URL encoding only.
        GetFunction(url,"RunQuery","Table");
    }

    @SimpleEvent(description = "Event raised when Query data Returned")
    public void QueryResult(int code, String status, String response) {
        SheetData = response;
        EventDispatcher.dispatchEvent(this, "QueryResult", code, status, response);
    }

    @SimpleFunction(description = "Parse CSV Data Received in Get Sheet,SQL Query/Apply Filter/Get Columns/Get Range")
    public void ParseCSV(String response){
        // Nothing is parsed here. The text is stored as is and must be a JSON array of row arrays,
        // as the table events deliver, for the X blocks to read it.
        SheetData = response;
    }

    @SimpleFunction(description = "Get Data Length from Parse CSV Data")
    public final int XLength() {
        // The row count includes the title row, hence the minus one below. For example, "[[]]"
        // gives 0 and the initial "[]" gives -1. Text that is not a JSON array gives 0.
        int numRows;
        try {
            JSONArray jsonArray = (JSONArray) new JSONParser().parse(SheetData);
            numRows = jsonArray.size();
        }
        catch (Exception e) {
            return 0;
        }
        return (numRows-1);
    }

    @SimpleFunction(description = "Get Column List from Parse CSV Data Column Name are Titles in First Row")
    public final YailList XColumn(String columnName) {
        try {
            JSONArray jsonArray = (JSONArray) new JSONParser().parse(SheetData);

            // The first loop only reads element 0 and breaks. A missing title makes the index -1,
            // and the get(-1) below throws, so the catch returns an empty list.
            int columnIndex = -1;
            boolean firstRow = false;
            for (Object row : jsonArray) {
                if (!firstRow) {
                    firstRow = true;
                    JSONArray titleRow = (JSONArray) row;
                    columnIndex = titleRow.indexOf(columnName);
                    break;
                }
            }

            List<String> columnValues = new ArrayList<>();
            // The reset flag makes the second loop skip the title row, so the list holds one value
            // per data row in sheet order.
            firstRow = false;
            for (Object row : jsonArray) {
                if (!firstRow) {
                    firstRow = true;
                    continue;
                }

                JSONArray rowArray = (JSONArray) row;
                Object value = rowArray.get(columnIndex);
                columnValues.add(value.toString());
            }

            return YailList.makeList(columnValues);
        } catch (Exception e) {
            return new YailList();
        }
    }

    @SimpleFunction(description = "Get Cell from Parse CSV Data")
    public final String XCell(String columnName, int rowIndex) {
        try {
            JSONArray jsonArray = (JSONArray) new JSONParser().parse(SheetData);
            JSONArray titleRow = (JSONArray) jsonArray.get(0);
            // Rows are counted from the title row at index 0, so rowIndex 1 is the first data row
            // and rowIndex 0 returns the title itself. A bad title or index ends in the catch and
            // returns "".
            int columnIndex = titleRow.indexOf(columnName);

            JSONArray row = (JSONArray) jsonArray.get(rowIndex);
            Object value = row.get(columnIndex);

            return value.toString();
        } catch (Exception e) {
            return "";
        }
    }

    @SimpleFunction(description = "Get Row List by Index from Parse CSV Data")
    public final YailList XRow(int number) {
        try {
            JSONArray jsonArray = (JSONArray) new JSONParser().parse(SheetData);

            // The index has the same numbering as XCell: 0 is the title row, and a value out of
            // range returns an empty list.
            JSONArray row = (JSONArray) jsonArray.get(number);

            return YailList.makeList(row);
        } catch (Exception e) {
            return new YailList();
        }
    }

    @SimpleFunction(description = "Get Rows that Contains findtext")
    public final String XRows(String findtext) {
        try {
            JSONArray jsonArray = (JSONArray) new JSONParser().parse(SheetData);

            List<String> filteredRows = new ArrayList<>();
            // The title row is always the first entry, so a search with no match still returns one
            // row.
            filteredRows.add(((JSONArray) jsonArray.get(0)).toString());

            boolean firstRow = false;
            for (Object row : jsonArray) {
                if (!firstRow) {
                    firstRow = true;
                    continue;
                }

                JSONArray rowArray = (JSONArray) row;
                String rowString = rowArray.toString();

                // The match is a substring test on the row's JSON text. It can therefore match
                // part of any cell, and also quotes or commas between cells.
                if (rowString.contains(findtext)) {
                    filteredRows.add(rowString);
                }
            }

            // ArrayList.toString joins the rows' JSON texts with ", " inside brackets, which gives
            // a JSON array text of rows, for example [["id","n"], ["7","x"]].
            return filteredRows.toString();
        } catch (Exception e) {
            return "[]";
        }
    }

    @SimpleFunction(description = "Get Row Index by Find Text from Unique Column Name")
    public final int XRowIndex(String columnName,String findText) {
        try {
            JSONArray jsonArray = (JSONArray) new JSONParser().parse(SheetData);
            boolean firstRow = false;
            JSONArray titleRow = (JSONArray) jsonArray.get(0);
            // A missing title gives -1, and the first rowArray.get then throws, which returns 0.
            int columnIndex = titleRow.indexOf(columnName);

            List<String> columnValues = new ArrayList<>();
            for (Object row : jsonArray) {
                if (!firstRow) {
                    firstRow = true;
                    continue;
                }

                JSONArray rowArray = (JSONArray) row;
                Object value = rowArray.get(columnIndex);
                columnValues.add(value.toString());
            }
            // indexOf finds the first match only, and adding one turns that list position into the
            // row's index in the parsed array, with 0 meaning not found. For example, data rows
            // ["7","x"] and ["9","y"] with findText "9" return 2, which XRow(2) reads back.
            return (columnValues.indexOf(findText) + 1);
        } catch (Exception e) {
            return 0;
        }
    }

    @SimpleFunction(description = "Get RowData from Unique ColumnName by FindText")
    public final YailList XRowSearch(String columnName, String findText) {
        try {
            String response = SheetData;
            JSONArray jsonArray = (JSONArray) new JSONParser().parse(response);
            boolean firstRow = false;

            JSONArray titleRow = (JSONArray) jsonArray.get(0);
            int titleIndex = titleRow.indexOf(columnName);

            List<String> ColumnValues = new ArrayList<>();
            for (Object row : jsonArray) {
                if (!firstRow) {
                    firstRow = true;
                    continue;
                }

                JSONArray rowArray = (JSONArray) row;
                // Values are compared as whole strings, so findText must equal the cell exactly.
                // With duplicate values, the first row wins.
                Object value = rowArray.get(titleIndex);
                ColumnValues.add(value.toString());
            }

            // With no match dataRow is 0, the title row: an empty list is returned instead.
            int dataRow = ColumnValues.indexOf(findText) + 1;
            if (dataRow == 0) return new YailList();
            jsonArray = (JSONArray) new JSONParser().parse(response);
            JSONArray row = (JSONArray) jsonArray.get(dataRow);
            return YailList.makeList(row);
        } catch (Exception e) {
            return new YailList();
        }
    }

    @SimpleFunction(description = "Get CellValue by FindText from Unique ColumnName")
    public final String XCellSearch(String columnName, String findingText, String returnColumnName) {
        try {
            String response = SheetData;
            JSONArray jsonArray = (JSONArray) new JSONParser().parse(response);

            int titleIndex = -1;
            boolean firstRow = false;
            for (Object row : jsonArray) {
                if (!firstRow) {
                    firstRow = true;
                    JSONArray titleRow = (JSONArray) row;
                    // Only the title row is read here. The return column is looked up later in the
                    // same title row, and a missing one makes row.get(-1) throw, which returns
                    // "null".
                    titleIndex = titleRow.indexOf(columnName);
                    break;
                }
            }

            List<String> columnValues = new ArrayList<>();
            firstRow = false;
            for (Object row : jsonArray) {
                if (!firstRow) {
                    firstRow = true;
                    continue;
                }

                JSONArray rowArray = (JSONArray) row;
                Object value = rowArray.get(titleIndex);
                columnValues.add(value.toString());
            }

            // A missing findingText gives 0 here, the title row: "null" is returned instead.
            int dataRow = columnValues.indexOf(findingText) + 1;
            if (dataRow == 0) return "null";

            int returnColumnIndex = -1;
            firstRow = false;
            for (Object row : jsonArray) {
                if (!firstRow) {
                    firstRow = true;

                    JSONArray titleRow = (JSONArray) row;
                    returnColumnIndex = titleRow.indexOf(returnColumnName);
                    break;
                }
            }

            jsonArray = (JSONArray) new JSONParser().parse(response);
            JSONArray row = (JSONArray) jsonArray.get(dataRow);
            Object value = row.get(returnColumnIndex);

            return value.toString();
        } catch (Exception e) {
            return "null";
        }
    }

    private void GetFunction(final String url,final String eventname,final String returntype) {
        AsynchUtil.runAsynchronously(() -> {
            try {
                // Each request opens its own connection on the background thread that AsynchUtil
                // supplies, so several requests can run at once and their events can arrive in any
                // order.
                HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setRequestMethod("GET");
                // Only the connect wait is bounded, at 5000 ms.
                connection.setConnectTimeout(5000);

                int responseCode = connection.getResponseCode();

                BufferedReader bufferedReader;
                if (responseCode == HttpURLConnection.HTTP_OK) {
                    bufferedReader = new BufferedReader(new InputStreamReader(connection.getInputStream()));
                } else {
                    // Non-200 replies are read from the error stream so the body can still be
                    // inspected below; a reply with no body reads as empty.
                    bufferedReader = new BufferedReader(new InputStreamReader(connection.getErrorStream() != null
                            ? connection.getErrorStream() : new ByteArrayInputStream(new byte[0])));
                }

                String inputLine;
                StringBuilder response = new StringBuilder();
                while ((inputLine = bufferedReader.readLine()) != null) {
                    // Each line gets a "\n", so the text always ends in a newline when it is not
                    // empty. The Table, List and Cell conversions below rely on that newline.
                    response.append(inputLine).append("\n");
                }
                bufferedReader.close();

                YailList tablelist = new YailList();
                String rowresponse = response.toString();
                // A non-200 reply keeps its own code and message unless the checks below name it.
                String status = responseCode == HttpURLConnection.HTTP_OK ? "Success" : connection.getResponseMessage();
                int code = responseCode;

                // A reply containing "DOCTYPE" is an HTML page rather than CSV. It is reported as
                // 400 with an empty list or "[[]]", and Cell requests keep the page text.
                if (rowresponse.contains("DOCTYPE")) {
                    status = "Invalid API Key or Sheet Name";
                    code = 400;
                    if (returntype.equals("List")) {
                        JSONArray jsonArray = (JSONArray) new JSONParser().parse("[]");
                        tablelist = YailList.makeList(jsonArray);
                    } else if (returntype.equals("Table")) {
                        rowresponse = "[[]]";
                    }

                }
                else if (rowresponse.contains("internal_error")) {
                    status = "Invalid Inputs";
                    code = 401;
                    if (returntype.equals("List")) {
                        JSONArray jsonArray = (JSONArray) new JSONParser().parse("[]");
                        tablelist = YailList.makeList(jsonArray);
                    }
                    else if (returntype.equals("Table")) {
                        rowresponse = "[[]]";
                    }
                }
                else {
                    try {
                        if (returntype.equals("List")) {
                            // Wraps the single CSV line as a JSON array, e.g. "a","b" becomes
                            // ["a","b"]; removing ,"" at the line's end drops empty trailing cells.
                            rowresponse = "[" + rowresponse + "]";
                            rowresponse = rowresponse.replaceAll("(,\"\")+\n", "\n");
                            JSONArray jsonArray = (JSONArray) new JSONParser().parse(rowresponse);
                            tablelist = YailList.makeList(jsonArray);
                        } else if (returntype.equals("Table")) {
                            // For example, "a","b"\n"1","2"\n becomes [["a","b"],["1","2"],[ after
                            // the newline replace, then gains "]" to end in ,[] and that is turned
                            // into "]", giving [["a","b"],["1","2"]]. Finally, ,"" runs before a
                            // "]" are removed, so ["x","",""] becomes ["x"].
                            rowresponse = "[[" + rowresponse;
                            rowresponse = rowresponse.replace("\n","],[");
                            rowresponse = rowresponse + "]";
                            rowresponse = rowresponse.replace(",[]","]");
                            rowresponse = rowresponse.replaceAll("(,\"\")+\\]", "]");
                        } else if (returntype.equals("Cell")) {
                            // For example, "42" followed by a newline has length 5, and
                            // substring(1, 3) drops the opening quote, the closing quote and the
                            // newline, leaving 42. Doubled quotes are then unescaped the CSV way.
                            rowresponse = rowresponse.substring(1, rowresponse.length() - 2).replace("\"\"", "\"");
                        } else {
                            status = "Invalid API Key or Sheet Name";
                            code = 400;
                        }
                    }
                    catch (Exception ignored) {
                        // a failed parse keeps the current status and an empty list
                    }
                }

                // The final copies let the UI-thread lambda capture values that were reassigned
                // above.
                int finalCode = code;
                String finalStatus = status;
                String finalRowresponse = rowresponse;
                YailList finalTablelist = tablelist;
                activity.runOnUiThread(() -> raiseEvent(eventname, finalCode, finalStatus, finalRowresponse, finalTablelist));
            } catch (MalformedURLException e) {
                // A malformed URL is only logged, so no event is raised for that request.
                e.printStackTrace();
            } catch (IOException e) {
                // No reply at all (no network, unreachable host) still raises the request's event,
                // with code 0, the error as status and an empty result.
                e.printStackTrace();
                activity.runOnUiThread(() -> raiseEvent(eventname, 0, e.toString(), eventname.equals("GetCell") ? "" : "[[]]", new YailList()));
            } catch (ParseException e) {
                // Only the "[]" parses in the error branches sit outside the inner try and can
                // throw here. The exception is rethrown unchecked on the background thread.
                throw new RuntimeException(e);
            }
        });
    }

    /** Raises the event of the request that eventname names, on the calling (UI) thread. */
    private void raiseEvent(String eventname, int code, String status, String rowresponse, YailList tablelist) {
        try {
            if (eventname.equals("GetSheet")) {
                GotSheet(code, status, rowresponse);
            } else if (eventname.equals("GetTitle")) {
                GotTitle(code, status, tablelist);
            } else if (eventname.equals("GetRow")) {
                GotRow(code, status, tablelist);
            } else if (eventname.equals("GetRange")) {
                GotRange(code, status, rowresponse);
            } else if (eventname.equals("GetColumns")) {
                GotColumns(code, status, rowresponse);
            } else if (eventname.equals("GetCell")) {
                GotCell(code, status, rowresponse);
            } else if (eventname.equals("ApplyFilter")) {
                FilterResult(code, status, rowresponse);
            } else if (eventname.equals("GetSearch")) {
                SearchResult(code, status, rowresponse);
            } else if (eventname.equals("FindText")) {
                TextResult(code, status, rowresponse);
            } else if (eventname.equals("RunQuery")) {
                QueryResult(code, status, rowresponse);
            }
        }
        catch (Exception ignored) {
        }
    }
}
