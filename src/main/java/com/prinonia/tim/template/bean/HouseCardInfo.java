/*
 * Gson-mapped payload of a house card message: a title plus a list of resources, each with cover,
 * name, price, unit, property labels, ids, type and link. HouseCardView reads it as the attr of
 * CustomMessageData.
 */
package com.prinonia.tim.template.bean;

import java.io.Serializable;
import java.util.List;

public class HouseCardInfo implements Serializable {

    private String title_html;

    public String getTitle_html() {
        return title_html;
    }

    public void setTitle_html(String title_html) {
        this.title_html = title_html;
    }

    public void setResource_list(List<Resource_list> resource_list) {
        this.resource_list = resource_list;
    }


    /**
     * HouseCardView reads only entry 0, so an empty or missing list makes it throw.
     */
    private List<Resource_list> resource_list;

    public List<Resource_list> getResource_list() {
        return resource_list;
    }

    /**
     * Field names match the JSON keys so Gson fills them by reflection without annotations.
     */
    public static class Resource_list {


        private String cover_img;
        private String name;
        private String price;
        /**
         * Public, unlike its siblings, and read directly by HouseCardView, which appends it to
         * price when it is non-empty.
         */
        public String price_unit;
        private List<String> properties;
        private int resource_id;
        private int resource_type;
        private String url;

        public void setCover_img(String cover_img) {
            this.cover_img = cover_img;
        }

        public String getCover_img() {
            return cover_img;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setPrice(String price) {
            this.price = price;
        }

        public String getPrice() {
            return price;
        }

        public void setProperties(List<String> properties) {
            this.properties = properties;
        }

        public List<String> getProperties() {
            return properties;
        }

        public void setResource_id(int resource_id) {
            this.resource_id = resource_id;
        }

        public int getResource_id() {
            return resource_id;
        }

        public void setResource_type(int resource_type) {
            this.resource_type = resource_type;
        }

        public int getResource_type() {
            return resource_type;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getUrl() {
            return url;
        }

    }
}
